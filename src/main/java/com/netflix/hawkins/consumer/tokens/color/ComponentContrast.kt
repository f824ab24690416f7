package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object ComponentContrast : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Component
    }

    /**
     * Dark and Light swap between 255, 255, 255 and 0, 0, 0, so the pair inverts with mode. Only
     * Base and Debug have entries; other themes look up as null.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                255, 255, 255, 255,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                0, 0, 0, 255,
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

    /**
     * The same map instance comes back on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, HawkinsToken.Color.Rgba>> = themeColors
}
