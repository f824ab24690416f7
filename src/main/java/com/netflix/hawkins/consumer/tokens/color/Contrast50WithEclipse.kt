/*
 * Supplies one color token as a theme-to-scheme-to-ColorValue map, built once when the object
 * initializes and returned by colors(). Unlike its sibling tokens it also covers Eclipse, whose
 * pair is the same as the Base pair in Contrast40, while Base and Debug match Contrast50.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Contrast50WithEclipse : MetricTokens.ColorTokens {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = MetricTokens.Tier.Component
    }

    /**
     * Three theme keys here, so a lookup for Eclipse finds an entry instead of null.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 128),
            ColorScheme.Light to ColorValue(0, 0, 0, 153),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 102),
            ColorScheme.Light to ColorValue(0, 0, 0, 102),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
