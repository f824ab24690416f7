package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object FunctionalRed : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Functional
    }

    /**
     * There is no Eclipse entry, so an Eclipse lookup returns null. Base uses the same value in
     * both modes, and so does Debug, whose fourth component 51 is 20% of 255.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                229, 9, 20, 255,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                229, 9, 20, 255,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                15, 240, 15, 51,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                15, 240, 15, 51,
            ),
        ),
    )

    /**
     * Returns the single map built when the object initializes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, HawkinsToken.Color.Rgba>> = themeColors
}
