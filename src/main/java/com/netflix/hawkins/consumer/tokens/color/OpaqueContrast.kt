package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorSet
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object OpaqueContrast : ColorSet {
    /**
     * The local is never read; the block only evaluates ColorTokens.Category.Component once, when
     * this object is first initialized.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = ColorTokens.Category.Component
    }

    /**
     * Alpha 255 is fully opaque: Dark maps to white, Light to black, and Debug to one green at
     * alpha 153 (60%).
     */
    override val colors: Map<HawkinsTheme, Map<ColorMode, ColorSet.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to ColorSet.Rgba(255, 255, 255, 255),
            ColorMode.Light to ColorSet.Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to ColorSet.Rgba(15, 240, 15, 153),
            ColorMode.Light to ColorSet.Rgba(15, 240, 15, 153),
        ),
    )
}
