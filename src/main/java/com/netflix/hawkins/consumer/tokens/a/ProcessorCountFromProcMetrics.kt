/*
 * Holds the colour for each theme and colour scheme as a nested map, built once in the singleton's
 * init and exposed by colors(). Lookups go by theme first, then by scheme. Themes other than Base
 * and Debug have no entry and return null.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ProcessorCountFromProcMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Base flips with the scheme: white for Dark and black for Light, both at alpha 102 of
        // 255, so the tint is about 40 percent on either background. Debug is green at 153, about
        // 60 percent, in both schemes.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(255, 255, 255, 102),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(0, 0, 0, 102),
                    ),),),
            Pair(
                HawkinsTheme.Debug,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(15, 240, 15, 153),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(15, 240, 15, 153),
                    ),),),)
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
