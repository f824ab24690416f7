/*
 * Supplies one fixed colour per theme and colour scheme, built once when the singleton is first
 * used and handed out through colors(). Callers look up the outer map by HawkinsTheme and the
 * inner one by ColorScheme. Only Base and Debug are keyed, so any other theme gives null from the
 * outer lookup.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object PriorityMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Each theme uses one value for both dark and light, so the scheme choice changes nothing
        // here; the Debug alpha is 51 of 255, about 20 percent.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(229, 9, 20, 255),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(229, 9, 20, 255),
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
     * Returns the same read-only map on every call rather than building a new one per lookup.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
