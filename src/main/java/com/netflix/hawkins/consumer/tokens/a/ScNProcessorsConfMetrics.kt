/*
 * Stores one colour per theme and colour scheme in a map built once during singleton
 * initialisation and returned by colors(). Base and Debug are the only themes present, and any
 * other theme looks up to null.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ScNProcessorsConfMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Base puts black on Dark and white on Light, both at alpha 77 of 255, about 30 percent.
        // Debug stays green at 51, about 20 percent, in both schemes.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(0, 0, 0, 77),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(255, 255, 255, 77),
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
     * Gives back the map from init without building a new one.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
