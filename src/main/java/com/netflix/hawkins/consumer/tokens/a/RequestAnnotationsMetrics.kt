/*
 * Keeps a single opaque grey for the Base theme in both colour schemes, built once in init and
 * returned by colors(). No other theme is keyed, so a lookup for Debug or any other theme returns
 * null rather than a colour.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object RequestAnnotationsMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Foundational
        // Alpha 255 is fully opaque, and dark and light share the same grey of 196, 196, 196.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(196, 196, 196, 255),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(196, 196, 196, 255),
                    ),),),)
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
