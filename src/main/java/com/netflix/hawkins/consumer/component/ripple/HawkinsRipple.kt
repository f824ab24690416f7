package com.netflix.hawkins.consumer.component.ripple

import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.component.theme.HawkinsColors
import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * The ripple of a ripple colour token, resolved in the given [colors]. The token's alpha is the
 * alpha of the focused and pressed layers (see [rippleConfiguration]).
 */
public class HawkinsRipple(
    colors: HawkinsColors,
    token: MetricTokens.ColorTokens,
) {
    val color: Color = colors.color(token)
}

/**
 * Returns the [RippleConfiguration] of [ripple], as [RippleColor.rippleConfiguration] builds it.
 */
public fun rippleConfiguration(ripple: HawkinsRipple): RippleConfiguration =
    RippleColor(ripple.color).rippleConfiguration()
