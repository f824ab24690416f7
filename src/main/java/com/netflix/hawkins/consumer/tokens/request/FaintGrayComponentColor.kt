/*
 * Holds one colour token as fixed RGBA values keyed by theme, then by colour scheme. Base uses
 * mid-gray 128,128,128 in both modes but fainter on Light: alpha 51 of 255 gives 20% on Dark, and
 * alpha 26 gives about 10% on Light.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FaintGrayComponentColor : MetricTokens.ColorTokens {
    init {
        // Tier of this token
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    // Red, green, blue and alpha per theme and mode
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 51),
            ColorScheme.Light to ColorValue(128, 128, 128, 26)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51)
        )
    )

    /**
     * Returns the stored map itself. Debug gives one green at 20% in both modes, and any other
     * theme gives null from get.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
