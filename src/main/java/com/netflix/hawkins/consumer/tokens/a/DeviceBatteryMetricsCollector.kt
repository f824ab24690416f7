/*
 * Provides a constant theme-to-scheme color table through MetricTokens.ColorTokens: colors()
 * returns a map from HawkinsTheme to a map from ColorScheme to ColorValue. It covers only the Base
 * and Debug themes and is built once, when the object initializes.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object DeviceBatteryMetricsCollector : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Base has the same layout as in DeviceBatteryMetrics, but both Base entries carry 255 as the
     * fourth component instead of 102; the Debug pair matches that file exactly.
     */
    private val set = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                255,
                255,
                255,
                255,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
                255,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15,
                240,
                15,
                51,
            ),
            ColorScheme.Light to ColorValue(
                15,
                240,
                15,
                51,
            ),
        ),
    )

    /**
     * No copy is made, so every caller sees the one shared map.
     */
    override fun colors() = set
}
