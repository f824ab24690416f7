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
object ComponentSequenceDiffMetrics : MetricTokens.ColorTokens {
    /**
     * Returns the stored map itself on every call. There is no Eclipse entry, so a get for that
     * theme yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return metrics
    }

    private val metric = MetricTokens.Tier.Component

    /**
     * Base Dark is red 0xEB, green 0x39, blue 0x42, and Base Light is red 0xC1, green 0x11, blue
     * 0x19. Both Base entries use alpha 0xFF, and Debug repeats one value across the two schemes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0xEB,
                green = 0x39,
                blue = 0x42,
                alpha = 0xFF,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0xC1,
                green = 0x11,
                blue = 0x19,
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
