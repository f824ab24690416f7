/*
 * Holds a color table with only a Base theme, whose Dark and Light entries are identical. It is
 * served through MetricTokens.ColorTokens and built once, when the object is first used.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Hawkins token colors
 */
object FoundationalDiffMetrics : MetricTokens.ColorTokens {
    /**
     * Returns the stored map itself on every call. Any theme other than Base, looked up with get,
     * yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return metrics
    }

    private val metric = MetricTokens.Tier.Foundational

    /**
     * Both schemes use red 0x2B, green 0xB8, blue 0x71 and alpha 0xFF, the same as the Base Dark
     * entry in ComponentMetrics.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0x2B,
                green = 0xB8,
                blue = 0x71,
                alpha = 0xFF,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0x2B,
                green = 0xB8,
                blue = 0x71,
                alpha = 0xFF,
            ),
        ),
    )
}
