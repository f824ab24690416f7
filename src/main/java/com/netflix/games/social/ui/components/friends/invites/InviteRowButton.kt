package com.netflix.games.social.ui.components.friends.invites

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * The Hawkins button with its [type] first, as the invite row calls it: a button with [text] and
 * an optional [icon].
 */
@Composable
internal fun HawkinsButton(
    type: HawkinsButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    icon: HawkinsIcon? = null,
) {
    com.netflix.hawkins.consumer.component.button.HawkinsButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        type = type,
        size = size,
        enabled = enabled,
        icon = icon,
    )
}
