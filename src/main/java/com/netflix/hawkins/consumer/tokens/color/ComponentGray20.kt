/*
 * Maps each listed theme and color scheme to a fixed Component-tier ColorValue, which colors()
 * returns as the same map on every call. Base has a separate value for each scheme, and Debug
 * shares one value across both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentGray20 : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Component
    }

    /**
     * For Base, both schemes use 128 for the first three arguments and differ only in the fourth:
     * 51 for Dark and 102 for Light.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                128, 128, 128, 51,
            ),
            ColorScheme.Light to ColorValue(
                128, 128, 128, 102,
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
