package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object Gray20Colors: ColorToken {

    /**
     * Base is mid gray at alpha 51 of 255, 20%, the same in dark and light. There is no Eclipse
     * entry.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(128, 128, 128, 51),
            Appearance.Light to ColorToken.Rgba(128, 128, 128, 51),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 51),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
