package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Blue : ColorToken.Definition {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = ColorToken.Tier.Component
    }

    /**
     * Dark holds the darker channels (29, 82, 157) and Light the brighter ones (68, 142, 244). Red
     * is the reverse, with the brighter values in Dark. Both are opaque.
     */
    private val colorMap: Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Dark to ColorToken.Definition.Rgba(
                            29, 82, 157, 255
                        ),
                        com.netflix.hawkins.consumer.tokens.ColorScheme.Light to ColorToken.Definition.Rgba(
                            68, 142, 244, 255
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
     * Themes other than Base and Debug are absent and yield null on lookup.
     */
    override fun colors(): Map<HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.ColorScheme, ColorToken.Definition.Rgba>> = colorMap
}
