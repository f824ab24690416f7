/*
 * Provides a Component-tier color token as a theme-by-scheme table of ColorValue entries, built
 * once and returned by colors(). It lists three themes, Base, Debug and Eclipse, which is more
 * than most of the tokens beside it, so callers asking for Eclipse find an entry here.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGray30 : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Component
    }

    /**
     * Debug uses 51 as its fourth argument here, not the 153 most Debug entries in these files
     * use; Eclipse Dark raises Base Dark's 77 to 102, and Eclipse Light keeps 51.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                128, 128, 128, 77,
            ),
            ColorScheme.Light to ColorValue(
                128, 128, 128, 51,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15, 240, 15, 51,
            ),
            ColorScheme.Light to ColorValue(
                15, 240, 15, 51,
            ),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(
                128, 128, 128, 102,
            ),
            ColorScheme.Light to ColorValue(
                128, 128, 128, 51,
            ),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = themeColors
}
