/*
 * Singleton table for a component-tier red accent, built once in init and returned unchanged by
 * colors(). Light uses the deeper red (193, 17, 25) and Dark the brighter one (235, 57, 66), both
 * opaque, and Debug puts one 60%-alpha green under both schemes.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object RedAccentColor : MetricTokens.ColorTokens {
    /**
     * Only Base and Debug are keys, so a Map.get for any other theme returns null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(235, 57, 66, 255),
                Light to ColorValue(193, 17, 25, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 153),
                Light to ColorValue(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
