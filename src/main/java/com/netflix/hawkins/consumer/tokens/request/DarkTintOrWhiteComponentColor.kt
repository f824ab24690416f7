/*
 * Holds one colour token as fixed RGBA values keyed by theme, then by colour scheme. Light is
 * opaque white in both Base and Eclipse. Dark is a 20% tint (alpha 51 of 255): near-black 22,22,22
 * in Base and pure black in Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object DarkTintOrWhiteComponentColor : MetricTokens.ColorTokens {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    // Red, green, blue and alpha per theme and mode
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(22, 22, 22, 51),
            ColorScheme.Light to ColorValue(255, 255, 255, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 51),
            ColorScheme.Light to ColorValue(255, 255, 255, 255)
        )
    )

    /**
     * Returns the stored map itself. Debug maps both modes to the same green at alpha 51, so the
     * mode makes no difference there.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
