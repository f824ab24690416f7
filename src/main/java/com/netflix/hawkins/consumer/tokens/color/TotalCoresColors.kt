/*
 * Holds a color token for Base, Debug and Eclipse, each split by Dark and Light, and exposes it
 * through colors(). Base and Eclipse share the Light value and differ in Dark, while Debug uses
 * one value for both.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TotalCoresColors : MetricTokens.ColorTokens {
    /**
     * A getter, so declaring it ahead of colors never reads the field before it is assigned.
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
                    Dark to ColorValue(22, 22, 22, 128),
                    Light to ColorValue(128, 128, 128, 51),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    Dark to ColorValue(15, 240, 15, 51),
                    Light to ColorValue(15, 240, 15, 51),
                ),
            HawkinsTheme.Eclipse to
                mapOf(
                    Dark to ColorValue(0, 0, 0, 77),
                    Light to ColorValue(128, 128, 128, 51),
                ),
        )

    /**
     * Returns the same map instance on every call, and it iterates in declaration order.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
