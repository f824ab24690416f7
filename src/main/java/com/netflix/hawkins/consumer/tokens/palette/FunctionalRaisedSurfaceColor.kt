/*
 * Supplies a functional-tier raised surface gray as a singleton table keyed by theme, then by
 * scheme, filled once in init and handed out by colors(). Its Base grays sit 13 steps off
 * FunctionalSurfaceColor's: 35 against 22 on Dark, and 229 against 242 on Light.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalRaisedSurfaceColor : MetricTokens.ColorTokens {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    /**
     * Debug puts the same green at alpha 51, 20% of 255, under both schemes, so switching scheme
     * leaves it unchanged; themes other than Base and Debug have no entry.
     */
    init {
        val category = MetricTokens.Tier.Functional
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(35, 35, 35, 255),
                Light to ColorValue(229, 229, 229, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 51),
                Light to ColorValue(15, 240, 15, 51)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
