package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object ComponentGray30 : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Component
    }

    /**
     * Only Base, Debug and Eclipse have entries, so looking up any other theme returns null.
     * Fourth components are fractions of 255: Base Dark 77 is about 30%, Light 51 is 20%, Eclipse
     * Dark 102 is 40%.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                128, 128, 128, 77,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                128, 128, 128, 51,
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
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                128, 128, 128, 102,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                128, 128, 128, 51,
            ),
        ),
    )

    /**
     * Returns the same map on every call, built once when the object initializes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, HawkinsToken.Color.Rgba>> = themeColors
}
