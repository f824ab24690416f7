package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object DimmedColors: ColorToken {

    /**
     * Base dark is white at 40% (102 of 255). Base light and Eclipse dark are mid gray at 70%
     * (179), and Eclipse light at 90% (230).
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(255, 255, 255, 102),
            Appearance.Light to ColorToken.Rgba(128, 128, 128, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to ColorToken.Rgba(128, 128, 128, 179),
            Appearance.Light to ColorToken.Rgba(128, 128, 128, 230),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
