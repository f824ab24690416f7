package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

/**
 * Against FunctionalSurfaceColor, Dark steps up from 22 to 35 gray and Light steps down from 242
 * to 229, both opaque. Debug keeps alpha 51, the same as the lower surface.
 */
object FunctionalRaisedSurfaceColor : ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>>

    init {
        val category = TokenCategory.Functional
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorToken.Rgba(35, 35, 35, 255),
                Light to ColorToken.Rgba(229, 229, 229, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorToken.Rgba(15, 240, 15, 51),
                Light to ColorToken.Rgba(15, 240, 15, 51)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colorsByTheme
}
