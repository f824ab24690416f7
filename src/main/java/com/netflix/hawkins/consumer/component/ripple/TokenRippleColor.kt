package com.netflix.hawkins.consumer.component.ripple

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.color.resolveColor

/**
 * Colors of a Hawkins ripple configuration object, resolved from theme tokens. Contains the
 * [color] for the ripple and the alpha for the pressed state layer.
 */
public class TokenRippleColor(
    token: ColorToken,
    scheme: ColorTokens.Scheme,
) {
    private val baseColor = resolveColor(scheme, token)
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
