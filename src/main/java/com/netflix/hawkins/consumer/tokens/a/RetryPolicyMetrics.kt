/*
 * Pairs each theme and colour scheme with a fixed colour, built once when the singleton
 * initialises and returned by colors(). Only Base and Debug have entries, so other themes give
 * null.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object RetryPolicyMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Base is opaque and changes per scheme, white on Dark and black on Light. Debug is green
        // at alpha 51, about 20 percent, for both schemes.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(255, 255, 255, 255),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(0, 0, 0, 255),
                    ),),),
            Pair(
                HawkinsTheme.Debug,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(15, 240, 15, 51),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(15, 240, 15, 51),
                    ),),),)
    }

    /**
     * Returns the same map instance on every call, so callers share one read-only table.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
