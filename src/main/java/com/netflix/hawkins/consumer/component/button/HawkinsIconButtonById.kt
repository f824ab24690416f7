package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * [HawkinsIconButton] under the parameter names the game billboard passes: [buttonType] is its
 * type, [iconId] its icon. The icon comes first so that calls with positional arguments keep
 * reaching the other overloads; the billboard names its arguments.
 */
@Composable
public fun HawkinsIconButton(
    iconId: HawkinsIcon,
    buttonType: HawkinsButtonType,
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    HawkinsIconButton(
        type = buttonType,
        onClick = onClick,
        icon = iconId,
        contentDescription = contentDescription,
        modifier = modifier,
    )
}
