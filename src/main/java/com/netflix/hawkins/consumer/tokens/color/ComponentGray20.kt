package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object ComponentGray20 : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Component
    }

    /**
     * Dark's fourth component 51 is 20% of 255 and Light's 102 is 40%, so Light is the higher of
     * the two. Without an Eclipse entry, that theme looks up as null.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                128, 128, 128, 51,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                128, 128, 128, 102,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                15, 240, 15, 153,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                15, 240, 15, 153,
            ),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, HawkinsToken.Color.Rgba>> = themeColors
}
