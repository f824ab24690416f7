package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Amber : ColorToken.Definition {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorToken.Tier.Component
    }

    /**
     * Base values are opaque (alpha 255) and differ per scheme. Debug uses one green at alpha 153,
     * about 60% of 255, for both schemes, so switching schemes does not change it.
     */
    private val colorMap: Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                            216, 157, 49, 255
                        ),
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                            159, 108, 15, 255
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

    /**
     * Only Base and Debug keys exist, so other themes give null on lookup.
     */
    override fun colors(): Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> = colorMap
}
