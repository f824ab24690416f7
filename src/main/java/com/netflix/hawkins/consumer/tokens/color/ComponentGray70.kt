package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsToken

object ComponentGray70 : HawkinsToken.Color {
    init {
        // Reads the token's category; the value is not used.
        val category = HawkinsToken.Category.Component
    }

    /**
     * Base uses 179, about 70% of 255, in both modes. Eclipse keeps that for Dark but raises Light
     * to 230, about 90%. Debug is identical in both modes.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorMode, HawkinsToken.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                128, 128, 128, 179,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                128, 128, 128, 179,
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
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to HawkinsToken.Color.Rgba(
                128, 128, 128, 179,
            ),
            ColorMode.Light to HawkinsToken.Color.Rgba(
                128, 128, 128, 230,
            ),
        ),
    )

    /**
     * Returns one shared map built at object initialization. Themes outside Base, Debug and
     * Eclipse look up as null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, HawkinsToken.Color.Rgba>> = themeColors
}
