/*
 * Supplies a constant ColorValue table keyed by HawkinsTheme and then ColorScheme, for the
 * MetricTokens.ColorTokens contract. The map is created once, when the object is first accessed,
 * and colors() returns it as is.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CpuMetrics : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * The Base Dark and Light entries share their last argument, 179, and differ in the first
     * three. Debug uses one value for both schemes, and Eclipse has no entry.
     */
    private val set: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 179),
            ColorScheme.Light to ColorValue(0, 0, 0, 179)),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51))
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = set

}
