/*
 * Maps each listed theme and color scheme to a fixed Component-tier ColorValue, which colors()
 * returns unchanged. Only Base and Debug are present, with Debug giving both schemes one shared
 * value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGray40 : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Component
    }

    /**
     * In Base, Dark and Light share 128 for the first three arguments and differ in the fourth:
     * 102 for Dark and 179 for Light.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                128, 128, 128, 102,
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
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = themeColors
}
