package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object ComponentContrast40 : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Component
    }

    /**
     * Same channels as ComponentContrast, inverted by mode, but with fourth component 102, which
     * is 40% of 255. No Eclipse entry, so that lookup returns null.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                255, 255, 255, 102,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                0, 0, 0, 102,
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
