package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorSet
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Contrast70 : ColorSet {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = ColorTokens.Category.Component
    }

    /**
     * Alpha 179 gives 179/255 ≈ 70% opacity, white in Dark and black in Light; Debug keeps the
     * shared alpha-153 green.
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
