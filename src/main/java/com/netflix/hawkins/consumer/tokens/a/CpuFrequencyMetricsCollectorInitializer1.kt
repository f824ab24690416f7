/*
 * Exposes a fixed ColorValue table for Base, Debug and Eclipse through MetricTokens.ColorTokens,
 * looked up by HawkinsTheme and then ColorScheme. The object builds the map once on first access,
 * and colors() returns that instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CpuFrequencyMetricsCollectorInitializer1 : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Same keys, Light entries and Debug entries as CpuFrequencyMetricsCollectorInitializer. Only
     * the Dark entries under Base and Eclipse differ, in their last argument: 102 and 51 here,
     * against 179 for both there.
     */
    private val diff: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(22, 22, 22, 102),
                    ColorScheme.Light to ColorValue(0, 0, 0, 0)),
            HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                    ColorScheme.Light to ColorValue(15, 240, 15, 51)),
            HawkinsTheme.Eclipse to mapOf(
                    ColorScheme.Dark to ColorValue(0, 0, 0, 51),
                    ColorScheme.Light to ColorValue(0, 0, 0, 0))
    )

    /**
     * Returns the stored map directly, so repeated calls yield one shared instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = diff

}
