/*
 * Holds one colour for the Base theme under both colour schemes: black at alpha 102 of 255, about
 * 40 percent. The map is built once in init and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ResponseSizeInBytesMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Foundational
        // Only Base is keyed, so a lookup for Debug or any other theme returns null from the outer
        // map.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(0, 0, 0, 102),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(0, 0, 0, 102),
                    ),),),)
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
