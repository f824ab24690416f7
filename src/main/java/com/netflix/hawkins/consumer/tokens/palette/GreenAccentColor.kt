package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

/**
 * As in RedAccentColor, Dark takes the brighter shade (43, 184, 113) and Light the deeper one (12,
 * 136, 73), both opaque. Debug uses green at alpha 153 in both modes.
 */
object GreenAccentColor : ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>>

    init {
        val category = TokenCategory.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorToken.Rgba(43, 184, 113, 255),
                Light to ColorToken.Rgba(12, 136, 73, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorToken.Rgba(15, 240, 15, 153),
                Light to ColorToken.Rgba(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colorsByTheme
}
