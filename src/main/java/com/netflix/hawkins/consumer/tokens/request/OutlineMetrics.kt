package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.RgbaColor

/**
 * Uses Border's RGB at alpha 102 (40% of 255) instead of 255. Debug is 153, 60% of 255.
 */
object OutlineMetrics : ThemedColor {
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to RgbaColor(255, 255, 255, 102),
            Light to RgbaColor(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to RgbaColor(15, 240, 15, 153),
            Light to RgbaColor(15, 240, 15, 153),
        ),

    )

    /**
     * There is no Eclipse key, so Map.get for that theme returns null.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<ColorScheme, RgbaColor>> = colors
}
