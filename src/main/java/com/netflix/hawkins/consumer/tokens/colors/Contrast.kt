package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Base inverts per scheme: opaque white in Dark, opaque black in Light. ContrastMuted uses the
 * same channels with alpha 102.
 */
object Contrast : ColorToken.Definition {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorToken.Tier.Component
    }

    /**
     * Debug maps both schemes to the same green at alpha 153, so a scheme switch is not visible
     * under Debug.
     */
    private val colorMap: Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                            255, 255, 255, 255
                        ),
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                            0, 0, 0, 255
                        ),
                    ),
            HawkinsTheme.Debug to mapOf(
                com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                    15, 240, 15, 153
                ),
                com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                    15, 240, 15, 153
                ),
            ),
        )

    override fun colors(): Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> = colorMap
}
