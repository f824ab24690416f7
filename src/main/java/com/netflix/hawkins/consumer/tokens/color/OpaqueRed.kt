/*
 * Supplies one color token as a read-only map from theme to color scheme to ColorValue, built once
 * when the object initializes and returned unchanged by colors(). Base gives Dark and Light
 * different values; Debug shares one value between them.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object OpaqueRed : MetricTokens.ColorTokens {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = MetricTokens.Tier.Component
    }

    /**
     * Keys are Base and Debug only, so any other theme gives null on get.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(235, 57, 66, 255),
            ColorScheme.Light to ColorValue(193, 17, 25, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
