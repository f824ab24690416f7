package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object Gray30Colors: ColorToken {

    /**
     * Alpha 77 of 255 is about 30%, in both appearances. Debug matches Gray20Colors, so the two
     * differ only in Base.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(128, 128, 128, 77),
            Appearance.Light to ColorToken.Rgba(128, 128, 128, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 51),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
