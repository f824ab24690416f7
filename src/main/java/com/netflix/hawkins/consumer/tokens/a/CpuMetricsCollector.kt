/*
 * Provides a fixed HawkinsTheme to ColorScheme to ColorValue lookup through
 * MetricTokens.ColorTokens. The object builds the table once on first use and colors() returns
 * that instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CpuMetricsCollector : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * The Base pair mirrors the CpuMetrics pair in its first three arguments, Dark and Light
     * swapped, but ends in 77 rather than 179. Debug shares one value across both schemes.
     */
    private val diff: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 77),
            ColorScheme.Light to ColorValue(255, 255, 255, 77)),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51))
    )

    /**
     * Returns the same stored map on every call, not a copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = diff

}
