package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken

internal object DefaultColors : ColorToken {

    /**
     * colorTokenFor returns this object for every key. Debug uses 20% alpha (51 of 255) in both
     * appearances.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Appearance.Dark to ColorToken.Rgba(255, 255, 255, 255),
            Appearance.Light to ColorToken.Rgba(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            Appearance.Dark to ColorToken.Rgba(15, 240, 15, 51),
            Appearance.Light to ColorToken.Rgba(15, 240, 15, 51)
        )
    )

    override fun themeColors(): Map<HawkinsTheme, Map<Appearance, ColorToken.Rgba>> = colors
}
