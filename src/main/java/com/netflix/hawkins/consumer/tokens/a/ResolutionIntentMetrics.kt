/*
 * Builds a theme-then-scheme lookup of colours once, when the singleton initialises, and exposes
 * it through colors(). Three themes are keyed, Base, Debug and Eclipse, and each has a Dark and a
 * Light entry. A theme outside these three yields null from the outer map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ResolutionIntentMetrics : MetricTokens.ColorTokens {

    // Red, green, blue and alpha per theme and colour mode
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val tier = MetricTokens.Tier.Component
        // Base and Eclipse share grey 128 at alpha 179, about 70 percent, except Eclipse Light,
        // which rises to 230, about 90 percent. Switching from Base to Eclipse therefore changes
        // only the light scheme. Debug is green at 153 for both schemes.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(128, 128, 128, 179),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(128, 128, 128, 179),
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
                    ),),),
            Pair(
                HawkinsTheme.Eclipse,
                mapOf(
                    Pair(
                        ColorScheme.Dark,
                        ColorValue(128, 128, 128, 179),
                    ),
                    Pair(
                        ColorScheme.Light,
                        ColorValue(128, 128, 128, 230),
                    ),),),)
    }

    /**
     * Returns the single map built in init, with no copy per call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = metrics
}
