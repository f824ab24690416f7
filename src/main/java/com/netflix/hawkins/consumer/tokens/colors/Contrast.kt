/*
 * Maps each listed theme and color scheme to one fixed color value for this token, exposed through
 * colors(). Under Base, Dark uses 255 for its first three components and Light uses 0, with both
 * ending in 255; Debug shares one value across schemes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Contrast : MetricTokens.ColorTokens {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    /**
     * A caller looks up the theme first, then the scheme; a theme not listed here gives null at
     * the first step.
     */
    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            255, 255, 255, 255
                        ),
                        ColorScheme.Light to ColorValue(
                            0, 0, 0, 255
                        ),
                    ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(
                    15, 240, 15, 153
                ),
                ColorScheme.Light to ColorValue(
                    15, 240, 15, 153
                ),
            ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
