package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorSet
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Contrast70Variant : ColorSet {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = ColorTokens.Category.Component
    }

    /**
     * Same values as Contrast70: alpha 179, about 70%, white for Dark and black for Light; Debug
     * shares the alpha-153 green.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, ColorSet.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to ColorSet.Rgba(255, 255, 255, 179),
            ColorMode.Light to ColorSet.Rgba(0, 0, 0, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to ColorSet.Rgba(15, 240, 15, 153),
            ColorMode.Light to ColorSet.Rgba(15, 240, 15, 153),
        ),
    )
}
