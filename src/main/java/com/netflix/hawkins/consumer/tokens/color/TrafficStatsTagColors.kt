/*
 * Holds a color token for Base and Debug, keyed by theme then by scheme, and returns it through
 * colors(). Base gives Dark and Light different values with the same last argument, 255, while
 * Debug repeats one value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TrafficStatsTagColors : MetricTokens.ColorTokens {
    /**
     * A getter rather than an initializer, since colors is assigned only after this line runs.
     */
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to ColorValue(216, 157, 49, 255),
                    Light to ColorValue(159, 108, 15, 255),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    Dark to ColorValue(15, 240, 15, 153),
                    Light to ColorValue(15, 240, 15, 153),
                ),
        )

    /**
     * The map is built once. No entry exists for Eclipse, and nothing here falls back to Base.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
