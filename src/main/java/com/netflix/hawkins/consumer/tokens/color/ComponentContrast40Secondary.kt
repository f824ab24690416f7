/*
 * Supplies one Component-tier color token as a fixed table from theme and color scheme to a
 * ColorValue, returned as is by colors(). Base and Debug are its only themes, and its entries are
 * the same as those of ComponentContrast40.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentContrast40Secondary : MetricTokens.ColorTokens {
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Component
    }

    /**
     * These literals are a separate copy of the ComponentContrast40 values, so editing either
     * object leaves the other as it is.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                255, 255, 255, 102,
            ),
            ColorScheme.Light to ColorValue(
                0, 0, 0, 102,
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
