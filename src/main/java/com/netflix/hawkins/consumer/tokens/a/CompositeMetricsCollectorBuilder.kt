/*
 * Supplies a fixed table of ColorValue entries, keyed first by HawkinsTheme and then by
 * ColorScheme, through the MetricTokens.ColorTokens contract. The object builds the table once, on
 * first access, and colors() returns that same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object CompositeMetricsCollectorBuilder : MetricTokens.ColorTokens {

    init {
        // Reads the component category; the value itself is not used.
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Dark and Light hold equal values under both themes, so the scheme makes no difference here,
     * and get() for a theme that is not a key gives null.
     */
    private val set: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(255, 255, 255, 255)),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153))
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = set

}
