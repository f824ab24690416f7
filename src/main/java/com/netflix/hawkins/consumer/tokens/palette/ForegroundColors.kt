package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object ForegroundColors : ColorToken {

    /**
     * Base is opaque (alpha 255): white on dark, black on light. Debug is the same in both
     * appearances. There is no Eclipse entry.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(255, 255, 255, 255),
            Appearance.Light to ColorToken.Rgba(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153)
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
