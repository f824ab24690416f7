package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object GrayOverlayColors: ColorToken {

    /**
     * Alpha is out of 255: Base dark 102 is 40% and light 51 is 20%. Eclipse light has alpha 0, so
     * it adds nothing.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(128, 128, 128, 102),
            Appearance.Light to ColorToken.Rgba(128, 128, 128, 51),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 153),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to ColorToken.Rgba(255, 255, 255, 10),
            Appearance.Light to ColorToken.Rgba(0, 0, 0, 0),
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
