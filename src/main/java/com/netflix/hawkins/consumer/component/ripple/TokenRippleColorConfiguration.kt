package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration

/**
 * Returns a [RippleConfiguration] using this [TokenRippleColor] as the color for the ripple and the
 * pressed state layer.
 */
public fun TokenRippleColor.tokenRippleConfiguration(): RippleConfiguration {
    val color = this.color
    // Only focused and pressed follow the token's alpha; dragged stays at 0.16 and hovered at 0.08
    // whatever the token resolves to.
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
