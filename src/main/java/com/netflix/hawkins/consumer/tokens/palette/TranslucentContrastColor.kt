/*
 * Singleton table for a see-through contrast color, filled once in init and returned unchanged by
 * colors(). Like ContrastColor, Base is white on Dark and black on Light, but here at alpha 102,
 * 40% of 255, instead of opaque.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TranslucentContrastColor : MetricTokens.ColorTokens {
    /**
     * Only Base and Debug are keys. Debug puts one 60%-alpha green under both schemes, and any
     * other theme gets null from Map.get.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(255, 255, 255, 102),
                Light to ColorValue(0, 0, 0, 102)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 153),
                Light to ColorValue(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
