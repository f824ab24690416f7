package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.RgbaColor

/**
 * Holds the same values as GreyMetrics, but in a separate map, so editing one leaves the other
 * unchanged.
 */
object DividerMetrics : ThemedColor {
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to RgbaColor(128, 128, 128, 77),
            Light to RgbaColor(128, 128, 128, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to RgbaColor(15, 240, 15, 51),
            Light to RgbaColor(15, 240, 15, 51),
        ),

    )

    /**
     * There is no Eclipse key, so Map.get for that theme returns null.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<ColorScheme, RgbaColor>> = colors
}
