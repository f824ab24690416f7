package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object FoundationalPink : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Foundational
    }

    /**
     * Only Base has an entry, with identical values for both modes. Debug, Eclipse or any other
     * theme looks up as null.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                231, 80, 148, 255,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                231, 80, 148, 255,
            ),
        ),
    )

    /**
     * Returns the single map built when the object initializes.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, HawkinsToken.Color.Rgba>> = themeColors
}
