package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorMode.Dark
import com.netflix.hawkins.consumer.tokens.ColorMode.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenCategory

/**
 * Base and Eclipse are opaque (alpha 255) in both modes. Debug uses the same green for Dark and
 * Light at alpha 51 of 255, about 20 percent.
 */
object SurfaceColor : ColorToken {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>>

    init {
        val category = TokenCategory.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorToken.Rgba(22, 22, 22, 255),
                Light to ColorToken.Rgba(255, 255, 255, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorToken.Rgba(15, 240, 15, 51),
                Light to ColorToken.Rgba(15, 240, 15, 51)
            ),
            HawkinsTheme.Eclipse to mapOf(
                Dark to ColorToken.Rgba(35, 35, 35, 255),
                Light to ColorToken.Rgba(255, 255, 255, 255)
            )
        )
    }

    /**
     * Returns the one map built in init, so every call sees the same instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, ColorToken.Rgba>> = colorsByTheme
}
