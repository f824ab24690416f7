package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver

/**
 * Colors of a Hawkins ripple configuration object, resolved from theme tokens. Contains the
 * [color] for the ripple and the alpha for the pressed state layer.
 */
public class TokenRippleColor(
    token: ColorTokens,
    scheme: ColorScheme,
) {
    @Suppress("DEPRECATION")
    private val baseColor: Color = ColorResolver.color(token, scheme)
    /**
     * The alpha is split off: color is always fully opaque, and the resolved token alpha feeds the
     * focused and pressed layers.
     */
    val color = baseColor.copy(alpha = 1f)
    private val alpha = baseColor.alpha

    fun alpha(): Float {
        return alpha
    }
}
