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
object ComponentLocationTypeMetrics : MetricTokens.ColorTokens {
    /**
     * Returns the stored map itself on every call. There is no Eclipse entry, so a get for that
     * theme yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return metrics
    }

    private val metric = MetricTokens.Tier.Component

    /**
     * Base inverts red, green and blue by scheme: Dark has 0xFF on all three and Light has 0x0,
     * and both use alpha 0x66. Debug repeats a single value for both schemes.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0xFF,
                green = 0xFF,
                blue = 0xFF,
                alpha = 0x66,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0x0,
                green = 0x0,
                blue = 0x0,
                alpha = 0x66,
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
