/*
 * Provides color values for one token, indexed by theme and then color scheme, and colors()
 * returns them as they are. Under Base, Dark uses 255 and Light uses 0 in the first three
 * components, and both use 102 as the last.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ContrastMuted : MetricTokens.ColorTokens {
    /**
     * Local only; the tier is never stored.
     */
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            255, 255, 255, 102
                        ),
                        ColorScheme.Light to ColorValue(
                            0, 0, 0, 102
                        ),
                    ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(
                    15, 240, 15, 51
                ),
                ColorScheme.Light to ColorValue(
                    15, 240, 15, 51
                ),
            ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
