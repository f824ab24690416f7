/*
 * Supplies a single color token as a two-level lookup, theme first and color scheme second, filled
 * once at object initialization and exposed through colors(). Its Debug entries match the other
 * tokens here, while its Base pair differs between Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Contrast50 : MetricTokens.ColorTokens {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = MetricTokens.Tier.Component
    }

    /**
     * Only Base and Debug are present; callers looking up other themes get null.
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
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
