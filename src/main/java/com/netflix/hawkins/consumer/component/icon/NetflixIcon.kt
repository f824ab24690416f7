/*
 * Draws a Hawkins icon at one of the Hawkins sizes by handing every argument, unchanged, to
 * HawkinsIconImage.
 */
package com.netflix.hawkins.consumer.component.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An icon drawn in [color]: hands on to [HawkinsIconImage].
 */
@Composable
public fun NetflixIcon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    color: Color? = null,
) {
    // The color parameter fills the tint position, so a null colour reaches HawkinsIconImage as a
    // null tint.
    HawkinsIconImage(icon, contentDescription, modifier, size, color)
}
