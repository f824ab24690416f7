/*
 * Holds one colour token as fixed RGBA values keyed by theme, then by colour scheme. Base matches
 * InverseComponentColor, black on Dark and white on Light, but at alpha 102 of 255, which is 40%
 * opacity. Debug uses green at alpha 153, which is 60%, in both modes.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object MutedInverseComponentColor : MetricTokens.ColorTokens {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    // Red, green, blue and alpha per theme and mode
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 102),
            ColorScheme.Light to ColorValue(255, 255, 255, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153)
        )
    )

    /**
     * Returns the stored map itself, so a theme with no entry gives null from get.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
