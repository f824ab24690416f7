package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Same channels as Contrast, white in Dark and black in Light, but with alpha 102 instead of 255,
 * which is 40% of 255.
 */
object ContrastMuted : ColorToken.Definition {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorToken.Tier.Component
    }

    /**
     * Debug uses the green at alpha 51 (20%) rather than 153, matching the translucent tokens
     * AdaptiveGray, Surface and Gray30.
     */
    private val colorMap: Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                            255, 255, 255, 102
                        ),
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                            0, 0, 0, 102
                        ),
                    ),
            HawkinsTheme.Debug to mapOf(
                com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                    15, 240, 15, 51
                ),
                com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                    15, 240, 15, 51
                ),
            ),
        )

    override fun colors(): Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> = colorMap
}
