/*
 * Holds one colour token as fixed RGBA values keyed by theme, then by colour scheme. Base swaps
 * with the mode: opaque white on Dark and opaque black on Light. Debug uses one green at alpha 153
 * of 255, which is 60% opacity, in both modes.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ContrastComponentColor : MetricTokens.ColorTokens {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    // Red, green, blue and alpha per theme and mode
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153)
        )
    )

    /**
     * Returns the stored map itself, which is built once when the object is first used. A theme
     * with no entry, such as Eclipse, gives null from get.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
