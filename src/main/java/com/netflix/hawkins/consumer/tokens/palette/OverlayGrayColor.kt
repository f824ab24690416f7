/*
 * Singleton table for a translucent gray overlay, filled once in init and returned unchanged by
 * colors(). Base uses mid gray 128 at alpha 179, about 70% of 255, under both schemes, so the
 * overlay looks the same in Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object OverlayGrayColor : MetricTokens.ColorTokens {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    /**
     * Eclipse matches Base on Dark but raises the Light alpha to 230, about 90% of 255, which
     * makes the overlay more opaque there. Debug puts a 60%-alpha green under both schemes.
     */
    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(128, 128, 128, 179),
                Light to ColorValue(128, 128, 128, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 153),
                Light to ColorValue(15, 240, 15, 153)
            ),
            HawkinsTheme.Eclipse to mapOf(
                Dark to ColorValue(128, 128, 128, 179),
                Light to ColorValue(128, 128, 128, 230)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
