package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An icon-only button under the names the social rows and sheets use: a [HawkinsButtonIcon],
 * disabled while [isLoading] or when not [enabled].
 */
@Composable
fun HawkinsButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    isLoading: Boolean = false,
    enabled: Boolean = true,
) {
    HawkinsButtonIcon(
        type = type,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        enabled = enabled && !isLoading,
    )
}
