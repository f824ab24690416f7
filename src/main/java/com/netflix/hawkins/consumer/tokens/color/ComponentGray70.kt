/*
 * Provides a Component-tier color token as a fixed theme-by-scheme table of ColorValue entries,
 * returned by colors(). Besides Base and Debug, it defines Eclipse, where Light differs from Base
 * Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGray70 : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Component
    }

    /**
     * Base uses 179 as the fourth argument for both schemes; Eclipse keeps 179 for Dark but uses
     * 230 for Light, so only Eclipse Light stands apart.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                128, 128, 128, 179,
            ),
            ColorScheme.Light to ColorValue(
                128, 128, 128, 179,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15, 240, 15, 153,
            ),
            ColorScheme.Light to ColorValue(
                15, 240, 15, 153,
            ),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(
                128, 128, 128, 179,
            ),
            ColorScheme.Light to ColorValue(
                128, 128, 128, 230,
            ),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = themeColors
}
