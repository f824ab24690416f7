package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object RedColors: ColorToken {

    /**
     * Both Base reds are opaque, and light uses the darker shade. Debug gives the same 60% green
     * as ForegroundColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(235, 57, 66, 255),
            Appearance.Light to ColorToken.Rgba(193, 17, 25, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153)
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
