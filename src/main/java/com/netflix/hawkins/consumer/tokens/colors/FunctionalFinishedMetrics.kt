/*
 * Holds a fixed colour table for the functional finished token, keyed by HawkinsTheme then
 * ColorScheme and built once on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalFinishedMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Functional.run {
            // Base Light has alpha 26 against Dark's 51, so in Light the colour is about half as
            // opaque (26/255 is roughly 10%).
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(128, 128, 128, 51),
                    ColorScheme.Light to ColorValue(128, 128, 128, 26)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                    ColorScheme.Light to ColorValue(15, 240, 15, 51)
                )
            )
        }
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
