/*
 * Holds a color token for Base and Debug, each split by color scheme, and serves it through
 * colors(). Base's Dark and Light differ only in their first three arguments, while Debug repeats
 * one value for both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TagColors : MetricTokens.ColorTokens {
    /**
     * A getter instead of a stored copy, since colors initializes after this line in declaration
     * order.
     */
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to ColorValue(255, 255, 255, 102),
                    Light to ColorValue(0, 0, 0, 102),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    Dark to ColorValue(15, 240, 15, 153),
                    Light to ColorValue(15, 240, 15, 153),
                ),
        )

    /**
     * Returns the shared map, with theme as the outer key and scheme as the inner key.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
