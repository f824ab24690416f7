package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorSet
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Of these sets only this one has an Eclipse entry; looking up Eclipse in the others gets null
 * from the map.
 */
object Contrast50WithEclipse : ColorSet {
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = ColorTokens.Category.Component
    }

    /**
     * Base Dark uses alpha 128 (≈50%) but Base Light uses 153 (60%); Eclipse lowers both modes to
     * 102, 40%.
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
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to ColorSet.Rgba(255, 255, 255, 102),
            ColorMode.Light to ColorSet.Rgba(0, 0, 0, 102),
        ),
    )
}
