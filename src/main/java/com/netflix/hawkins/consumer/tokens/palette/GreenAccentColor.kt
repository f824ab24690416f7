/*
 * Singleton table for a component-tier green accent, built once in init and returned unchanged by
 * colors(). The Light shade (12, 136, 73) is darker than the Dark one (43, 184, 113), and both are
 * fully opaque.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object GreenAccentColor : MetricTokens.ColorTokens {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    /**
     * Debug puts one green at alpha 153, 60% of 255, under both schemes, and themes other than
     * Base and Debug have no entry.
     */
    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(43, 184, 113, 255),
                Light to ColorValue(12, 136, 73, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 153),
                Light to ColorValue(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
