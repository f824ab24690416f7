/*
 * Holds a constant ColorValue table for three themes, keyed by HawkinsTheme and then ColorScheme,
 * and exposes it through MetricTokens.ColorTokens. The object fills the table once, after its init
 * block, and colors() hands back that one map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CpuFrequencyMetricsCollectorInitializer : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Unlike the two-theme tables beside it, this one also keys HawkinsTheme.Eclipse, so an
     * Eclipse lookup finds an entry here. The Light value is the same under Base and Eclipse, and
     * Debug gives Dark and Light one shared value.
     */
    private val set: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(22, 22, 22, 179),
                    ColorScheme.Light to ColorValue(0, 0, 0, 0)),
            HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                    ColorScheme.Light to ColorValue(15, 240, 15, 51)),
            HawkinsTheme.Eclipse to mapOf(
                    ColorScheme.Dark to ColorValue(0, 0, 0, 179),
                    ColorScheme.Light to ColorValue(0, 0, 0, 0))
    )

    /**
     * No copy is made, so each call returns the same map built at initialization.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = set

}
