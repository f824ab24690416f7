/*
 * Maps each keyed theme and colour scheme to one fixed colour, built eagerly when the singleton is
 * initialised and served unchanged by colors(). Only Base and Debug are present, so a request for
 * any other theme gets null from the outer map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ReaderMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Base changes per scheme, white on Dark and black on Light, both at alpha 102 of 255,
        // about 40 percent. Debug is the same green at 153, about 60 percent, for both schemes.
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

    /**
     * Hands back the map built in init, the same instance each time.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
