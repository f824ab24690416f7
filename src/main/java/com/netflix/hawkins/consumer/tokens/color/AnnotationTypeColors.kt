package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined, so Debug and Eclipse lookups return null.
 */
object AnnotationTypeColors : Token.Color {
    override val values: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * Both schemes use the same opaque color, 255 of 255, so a scheme switch leaves it unchanged.
     */
    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to Token.Color.Rgba(10, 163, 86, 255),
                    Light to Token.Color.Rgba(10, 163, 86, 255),
                ),
        )
}
