package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * Icon-only Hawkins button under the name screens use: a [HawkinsButtonIcon] with the button icon
 * tokens of the theme provided above the call.
 *
 * @param type [HawkinsButtonType] of the button.
 * @param onClick Called when the button is clicked.
 * @param icon The icon shown.
 * @param contentDescription Read out by accessibility services, as the button has no label.
 * @param modifier [Modifier] of the button.
 * @param size [HawkinsButtonSize] (default: [HawkinsButtonSize.Standard]).
 */
@Composable
public fun HawkinsIconButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
) {
    HawkinsButtonIcon(
        type = type,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
    )
}
