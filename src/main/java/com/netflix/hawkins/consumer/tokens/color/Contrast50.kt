package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorSet
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Contrast50 : ColorSet {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = ColorTokens.Category.Component
    }

    /**
     * Dark alpha 128 is 128/255 ≈ 50%, Light alpha 153 is 60%, so the modes differ in opacity.
     * Debug green ignores mode.
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, ColorSet.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to ColorSet.Rgba(255, 255, 255, 128),
            ColorMode.Light to ColorSet.Rgba(0, 0, 0, 153),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to ColorSet.Rgba(15, 240, 15, 153),
            ColorMode.Light to ColorSet.Rgba(15, 240, 15, 153),
        ),
    )
}
