/*
 * Holds a fixed colour table for the functional network error token, keyed by HawkinsTheme then
 * ColorScheme; colors() returns the same map each call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalNetworkErrorMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Functional.run {
            // Base flips with the scheme, opaque white for Dark and opaque black for Light; Debug
            // ignores the scheme and Eclipse has no entry.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(255, 255, 255, 255),
                    ColorScheme.Light to ColorValue(0, 0, 0, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                    ColorScheme.Light to ColorValue(15, 240, 15, 153)
                )
            )
        }
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
