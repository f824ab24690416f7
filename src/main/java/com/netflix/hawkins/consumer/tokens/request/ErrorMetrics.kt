package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.RgbaColor

/**
 * Base uses one identical color for both schemes, at alpha 102 (40% of 255), so the scheme never
 * changes it.
 */
object ErrorMetrics : ThemedColor {
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to RgbaColor(229, 9, 20, 102),
            Light to RgbaColor(229, 9, 20, 102),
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
