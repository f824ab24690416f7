package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object ComponentGray40 : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Component
    }

    /**
     * Light's fourth component is higher than Dark's: 179 of 255 is about 70%, and 102 is 40%.
     * Debug uses 153, which is 60%. No Eclipse entry, so that lookup returns null.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                128, 128, 128, 102,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                128, 128, 128, 179,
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
