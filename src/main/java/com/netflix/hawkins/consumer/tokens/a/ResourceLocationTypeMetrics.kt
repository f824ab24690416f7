/*
 * Provides a fixed colour per theme and scheme, assembled once in the singleton's init and
 * returned by colors(). Base and Debug are the only themes keyed, so any other theme produces null
 * on lookup.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ResourceLocationTypeMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Base uses two opaque reds, 235, 57, 66 on Dark and the darker 193, 17, 25 on Light.
        // Debug uses green at alpha 153 of 255, about 60 percent, in both schemes.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(235, 57, 66, 255),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(193, 17, 25, 255),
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
     * Returns the map built in init, the same instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
