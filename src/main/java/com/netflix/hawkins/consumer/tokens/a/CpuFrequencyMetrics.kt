/*
 * Serves a constant ColorValue table, keyed by HawkinsTheme and then ColorScheme, through
 * MetricTokens.ColorTokens. Kotlin runs init blocks and property initializers in source order, so
 * the init block runs before this table is built, once per process, when the object is first
 * touched.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CpuFrequencyMetrics : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Only Base tells Dark from Light; Debug gives one value for both schemes, and Eclipse is not
     * a key, so looking it up yields null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 255),
            ColorScheme.Light to ColorValue(255, 255, 255, 255)),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153))
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme

}
