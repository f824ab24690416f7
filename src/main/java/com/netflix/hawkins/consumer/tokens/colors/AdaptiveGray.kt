package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * The alpha differs per scheme here: 77 in Dark and 51 in Light, about 30% and 20% of 255. Gray30
 * keeps 77 for both schemes.
 */
object AdaptiveGray : ColorToken.Definition {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorToken.Tier.Component
    }

    /**
     * Keyed by theme, then by scheme. Only Base and Debug are present, so Map.get returns null for
     * any other theme.
     */
    private val colorMap: Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                            128, 128, 128, 77
                        ),
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                            128, 128, 128, 51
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

    /**
     * Returns the same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> = colorMap
}
