/*
 * Holds a single color token's values as a table keyed by theme and then color scheme, and
 * colors() hands back that table. It is the only token in this set with an Eclipse entry, so a
 * lookup of Eclipse succeeds here but returns null for the other tokens.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Surface : MetricTokens.ColorTokens {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    /**
     * Eclipse and Base share the Light value 255, 255, 255, 255 but differ for Dark, 0, 0, 0, 102
     * against 22, 22, 22, 179; Debug again uses one value for both schemes.
     */
    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            22, 22, 22, 179
                        ),
                        ColorScheme.Light to ColorValue(
                            255, 255, 255, 255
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
            HawkinsTheme.Eclipse to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            0, 0, 0, 102
                        ),
                        ColorScheme.Light to ColorValue(
                            255, 255, 255, 255
                        ),
                    )
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
