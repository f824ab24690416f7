/*
 * Holds a fixed color table for the Base and Debug themes, each with a Dark and a Light entry, and
 * serves it through MetricTokens.ColorTokens. The map is built once, when the object is first
 * used.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Hawkins token colors
 */
object ComponentRequestQueueMetrics : MetricTokens.ColorTokens {
    /**
     * Returns the stored map itself on every call. There is no Eclipse entry, so a get for that
     * theme yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return metrics
    }

    private val metric = MetricTokens.Tier.Component

    /**
     * Every entry matches ComponentMetrics. For example, Base Dark is red 0x2B, green 0xB8, blue
     * 0x71 with alpha 0xFF. Any change made in one of the two tables is not carried into the
     * other.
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
                red = 0xC,
                green = 0x88,
                blue = 0x49,
                alpha = 0xFF,
            ),
        ),

        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0xF,
                green = 0xF0,
                blue = 0xF,
                alpha = 0x99,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0xF,
                green = 0xF0,
                blue = 0xF,
                alpha = 0x99,
            ),
        ),
    )
}
