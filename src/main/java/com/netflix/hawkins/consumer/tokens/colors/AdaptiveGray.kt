/*
 * Defines one color token as a fixed table keyed by theme, then by color scheme, which colors()
 * returns unchanged. Only Base and Debug have entries, each with a Dark and a Light value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object AdaptiveGray : MetricTokens.ColorTokens {
    /**
     * The tier is a local that is dropped at the end of the block, so it changes nothing here.
     */
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    /**
     * Under Base, Dark and Light differ only in the last component; Debug uses one value for both
     * schemes.
     */
    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            128, 128, 128, 77
                        ),
                        ColorScheme.Light to ColorValue(
                            128, 128, 128, 51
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
