/*
 * Defines one color token's values per theme and color scheme, built eagerly when the object
 * initializes and returned by colors(). Base has distinct Dark and Light values, while Debug gives
 * the same value to both schemes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Red : MetricTokens.ColorTokens {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    /**
     * Both Base entries end in 255 and differ in the first three components, for example Dark 235,
     * 57, 66 against Light 193, 17, 25.
     */
    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            235, 57, 66, 255
                        ),
                        ColorScheme.Light to ColorValue(
                            193, 17, 25, 255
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
