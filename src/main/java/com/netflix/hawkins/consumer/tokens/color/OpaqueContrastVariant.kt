/*
 * Supplies a single color token as a lookup from theme to color scheme to ColorValue, built once
 * at object initialization and returned by colors(). Its values match OpaqueContrast entry for
 * entry, though the two objects hold separate maps.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object OpaqueContrastVariant : MetricTokens.ColorTokens {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = MetricTokens.Tier.Component
    }

    /**
     * Only Base and Debug appear; a lookup for another theme returns null.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
