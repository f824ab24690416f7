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
object ComponentGrayMetrics : MetricTokens.ColorTokens {
    /**
     * Returns the stored map itself on every call. There is no Eclipse entry, so a get for that
     * theme yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return metrics
    }

    private val metric = MetricTokens.Tier.Component

    /**
     * Base uses one value, 0x80 on all four channels, for both schemes. Debug also repeats one
     * value across schemes: red 0xF, green 0xF0, blue 0xF and alpha 0x99.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0x80,
                green = 0x80,
                blue = 0x80,
                alpha = 0x80,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0x80,
                green = 0x80,
                blue = 0x80,
                alpha = 0x80,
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
