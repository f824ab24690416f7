package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

/**
 * Base Dark matches the 22 gray of SurfaceColor, while Light uses 242 rather than pure white.
 * There is no Eclipse key, so that theme gets null from this map.
 */
object FunctionalSurfaceColor : ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>>

    init {
        val category = TokenCategory.Functional
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorToken.Rgba(22, 22, 22, 255),
                Light to ColorToken.Rgba(242, 242, 242, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorToken.Rgba(15, 240, 15, 51),
                Light to ColorToken.Rgba(15, 240, 15, 51)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colorsByTheme
}
