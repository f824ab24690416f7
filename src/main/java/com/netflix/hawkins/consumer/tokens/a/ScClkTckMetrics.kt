/*
 * Supplies the colour for each theme and colour scheme through a nested map that init fills once
 * and colors() returns. Lookup is by theme first, then by scheme, and Base and Debug are the only
 * keyed themes.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ScClkTckMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Both schemes share values within each theme: Base is grey 128 at alpha 77, about 30
        // percent, and Debug is green at 51, about 20 percent. The colour scheme therefore has no
        // effect here.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(128, 128, 128, 77),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(128, 128, 128, 77),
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

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
