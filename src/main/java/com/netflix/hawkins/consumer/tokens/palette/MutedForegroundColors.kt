package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object MutedForegroundColors: ColorToken {

    /**
     * There is no Eclipse entry, so an Eclipse lookup finds nothing here. Base is white or black
     * at alpha 102, 40%.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(255, 255, 255, 102),
            Appearance.Light to ColorToken.Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
