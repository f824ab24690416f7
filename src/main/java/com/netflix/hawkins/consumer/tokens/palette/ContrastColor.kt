package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

/**
 * Opaque white in Dark and opaque black in Light, so the value inverts with the mode. Only Base
 * and Debug keys exist, so a lookup for any other theme returns null.
 */
object ContrastColor : ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>>

    init {
        val category = TokenCategory.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorToken.Rgba(255, 255, 255, 255),
                Light to ColorToken.Rgba(0, 0, 0, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorToken.Rgba(15, 240, 15, 153),
                Light to ColorToken.Rgba(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colorsByTheme
}
