package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.ui.graphics.Color

/**
 * Colors of a Hawkins ripple configuration object. Contains the [color] for the ripple and the
 * alpha for the pressed state layer.
 */
public class RippleColor(baseColor: Color) {
    /**
     * For example, a base alpha of 0.12 gives an opaque color plus an alpha of 0.12.
     */
    val color = baseColor.copy(alpha = 1f)
    private val alpha = baseColor.alpha

    fun alpha(): Float {
        return alpha
    }
}
