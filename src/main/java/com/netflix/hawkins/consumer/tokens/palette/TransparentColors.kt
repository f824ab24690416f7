package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object TransparentColors : ColorToken {

    /**
     * Base and Eclipse have alpha 0, so they are invisible whatever the RGB. Debug uses alpha 51
     * of 255, 20%, so these areas show green.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(0, 0, 0, 0),
            Appearance.Light to ColorToken.Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Appearance.Dark to ColorToken.Rgba(0, 0, 0, 0),
            Appearance.Light to ColorToken.Rgba(0, 0, 0, 0),
        ),
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
