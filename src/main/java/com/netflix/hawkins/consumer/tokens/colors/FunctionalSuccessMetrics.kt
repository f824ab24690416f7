/*
 * Holds a fixed colour table for the functional success token, keyed by HawkinsTheme then
 * ColorScheme and built once when the object initialises.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalSuccessMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Functional.run {
            // Base is the reverse of the network error Base, opaque black for Dark and opaque
            // white for Light; Debug uses one value for both schemes.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(0, 0, 0, 255),
                    ColorScheme.Light to ColorValue(255, 255, 255, 255)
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
