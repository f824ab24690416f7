package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.RgbaColor

/**
 * Both schemes share alpha 77, about 30% of 255. The values match DividerMetrics but are kept in a
 * separate map.
 */
object GreyMetrics : ThemedColor {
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
