/*
 * Holds a fixed color table keyed by HawkinsTheme and then by ColorScheme, and serves it through
 * the MetricTokens.ColorTokens contract. The nested map is built once, when the object is first
 * used, and colors() returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Hawkins token colors
 */
object ComponentCacheDiffMetrics : MetricTokens.ColorTokens {
    /**
     * Returns the same map instance on every call, not a copy. Looking up a theme or scheme
     * missing from the table with get yields null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return metrics
    }

    private val metric = MetricTokens.Tier.Component

    /**
     * Channels are bytes written in hex, from 0x0 to 0xFF. For example, Base with Dark gives red,
     * green and blue of 0x16 with alpha 0xB3, while Base with Light is 0xFF on all four channels.
     * Debug repeats one value for both schemes, with alpha 0x33. Base, Debug and Eclipse each have
     * both schemes, and mapOf keeps this written order when the map is iterated.
     */
    private val metrics: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0x16,
                green = 0x16,
                blue = 0x16,
                alpha = 0xB3,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0xFF,
                green = 0xFF,
                blue = 0xFF,
                alpha = 0xFF,
            ),
        ),

        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0xF,
                green = 0xF0,
                blue = 0xF,
                alpha = 0x33,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0xF,
                green = 0xF0,
                blue = 0xF,
                alpha = 0x33,
            ),
        ),

        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to
            ColorValue(
                red = 0x0,
                green = 0x0,
                blue = 0x0,
                alpha = 0x66,
            ),

            ColorScheme.Light to
            ColorValue(
                red = 0xFF,
                green = 0xFF,
                blue = 0xFF,
                alpha = 0xFF,
            ),
        ),
    )
}
