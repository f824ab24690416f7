/*
 * Defines a Functional-tier color token as a table from theme and color scheme to a fixed
 * ColorValue, returned as the same map by colors(). Both themes give Dark and Light identical
 * values.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalRed : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Functional
    }

    /**
     * Base repeats one value for both schemes, and Debug uses 51 as its fourth argument, as
     * ComponentGray30's Debug entry does.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                229, 9, 20, 255,
            ),
            ColorScheme.Light to ColorValue(
                229, 9, 20, 255,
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
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = themeColors
}
