/*
 * Defines a Foundational-tier color token whose table holds a single theme, Base, with the same
 * ColorValue for Dark and Light, returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FoundationalPink : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Foundational
    }

    /**
     * Debug is absent, unlike in the Component tokens in these files, so a Debug lookup finds no
     * entry here.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                231, 80, 148, 255,
            ),
            ColorScheme.Light to ColorValue(
                231, 80, 148, 255,
            ),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = themeColors
}
