package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

/**
 * Gray 128 at alpha 179, about 70 percent, in both Base modes. Eclipse keeps that for Dark but
 * raises Light to 230, about 90 percent. Debug uses green at 153, about 60 percent.
 */
object OverlayGrayColor : ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>>

    init {
        val category = TokenCategory.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorToken.Rgba(128, 128, 128, 179),
                Light to ColorToken.Rgba(128, 128, 128, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorToken.Rgba(15, 240, 15, 153),
                Light to ColorToken.Rgba(15, 240, 15, 153)
            ),
            HawkinsTheme.Eclipse to mapOf(
                Dark to ColorToken.Rgba(128, 128, 128, 179),
                Light to ColorToken.Rgba(128, 128, 128, 230)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colorsByTheme
}
