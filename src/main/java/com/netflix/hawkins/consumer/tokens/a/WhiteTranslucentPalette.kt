/*
 * Supplies a one-theme table of RGBA channel values through colors(). The table is built once at
 * object initialization and shared by every call. Unlike the other palettes here it has no Debug
 * entry, so a Debug lookup gets null from the outer map, as does any other theme but Base.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object WhiteTranslucentPalette : MetricTokens.ColorTokens {
    private val palette = run {
        // Level of the token hierarchy this palette belongs to
        val level = MetricTokens.Tier.Foundational
        // Both schemes map to the same value: red, green and blue at 0xFF, with alpha 0xB3 (179).
        mapOf(
            Base to mapOf(
                Dark to ColorValue(
                    red = 0xFF,
                    green = 0xFF,
                    blue = 0xFF,
                    alpha = 0xB3,
                ),
                Light to ColorValue(
                    red = 0xFF,
                    green = 0xFF,
                    blue = 0xFF,
                    alpha = 0xB3,
                )
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
