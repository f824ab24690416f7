/*
 * Defines one color token as a fixed theme-to-scheme table, built once on first access to the
 * object and returned by colors(). Base gives Dark and Light distinct values, while Debug repeats
 * one value for both schemes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Amber : MetricTokens.ColorTokens {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    /**
     * mapOf keeps insertion order, so iteration yields Base before Debug, and Dark before Light
     * within each theme.
     */
    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            216, 157, 49, 255
                        ),
                        ColorScheme.Light to ColorValue(
                            159, 108, 15, 255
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

    /**
     * Returns the same read-only map on every call; looking up a theme with no key yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
