/*
 * Holds a fixed colour table for the receive component, keyed by HawkinsTheme then ColorScheme and
 * built once when the object initialises.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentReceiveMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Component.run {
            // Dark and Light match under both themes listed, and Eclipse has no entry, so its
            // lookup in the outer map returns null.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(128, 128, 128, 77),
                    ColorScheme.Light to ColorValue(128, 128, 128, 77)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                    ColorScheme.Light to ColorValue(15, 240, 15, 51)
                )
            )
        }
    /**
     * Returns that one map on each call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
