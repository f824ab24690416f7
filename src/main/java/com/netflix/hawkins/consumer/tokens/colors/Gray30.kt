/*
 * Maps theme and color scheme to a fixed color value for one token and returns that map through
 * colors(). Both themes use a single value for Dark and Light, so within a theme the scheme never
 * changes the result.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Gray30 : MetricTokens.ColorTokens {
    /**
     * The tier local is discarded after init and never reaches the table.
     */
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            128, 128, 128, 77
                        ),
                        ColorScheme.Light to ColorValue(
                            128, 128, 128, 77
                        ),
                    ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(
                    15, 240, 15, 51
                ),
                ColorScheme.Light to ColorValue(
                    15, 240, 15, 51
                ),
            ),
        )

    /**
     * Returns the shared instance built when the object initializes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
