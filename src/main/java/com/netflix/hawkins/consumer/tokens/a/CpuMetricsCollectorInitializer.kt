/*
 * Holds a constant ColorValue table, keyed by HawkinsTheme and then ColorScheme, and serves it
 * through MetricTokens.ColorTokens. Kotlin builds the map once, after the init block, when the
 * object is first touched.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CpuMetricsCollectorInitializer : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Under Base, Dark and Light match in their first three arguments and differ only in the last,
     * 102 against 77. Debug repeats one value for both schemes, and other themes look up to null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 102),
            ColorScheme.Light to ColorValue(128, 128, 128, 77)),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51))
    )

    /**
     * Returns the stored map, so all callers share one instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme

}
