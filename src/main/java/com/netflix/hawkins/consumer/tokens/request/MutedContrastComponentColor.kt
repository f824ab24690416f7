/*
 * Holds one colour token as fixed RGBA values keyed by theme, then by colour scheme. Base has the
 * same white on Dark and black on Light as ContrastComponentColor, but at alpha 102 of 255, which
 * is 40% opacity. Debug uses green at alpha 51, which is 20%, in both modes.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object MutedContrastComponentColor : MetricTokens.ColorTokens {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    // Red, green, blue and alpha per theme and mode
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 102),
            ColorScheme.Light to ColorValue(0, 0, 0, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51)
        )
    )

    /**
     * Returns the stored map itself, which is built once when the object is first used.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
