package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration

/**
 * Returns a [RippleConfiguration] using this [RippleColor] as the color for the ripple and the
 * pressed state layer.
 */
public fun RippleColor.rippleConfiguration(): RippleConfiguration {
    val color = this.color
    // Only focused and pressed follow the base color's alpha; dragged 0.16 and hovered 0.08 never
    // change with the input color.
    val rippleAlpha =
        RippleAlpha(
            draggedAlpha = 0.16f,
            focusedAlpha = this.alpha(),
            hoveredAlpha = 0.08f,
            pressedAlpha = this.alpha(),
        )
    return RippleConfiguration(
        color = color,
        rippleAlpha = rippleAlpha,
    )
}
