package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.RgbaColor

/**
 * Base is fully opaque: white on Dark, black on Light. Outline uses the same RGB at alpha 102.
 */
object BorderMetrics : ThemedColor {
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to RgbaColor(255, 255, 255, 255),
            Light to RgbaColor(0, 0, 0, 255),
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
