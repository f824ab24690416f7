package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined, so Map.get returns null for Debug or Eclipse.
 */
object SequenceNumberColors : Token.Color {
    override val values: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * Dark and Light match, so the color never changes with scheme. The fourth value, 204 of 255,
     * is 80%.
     */
    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to Token.Color.Rgba(255, 255, 255, 204),
                    Light to Token.Color.Rgba(255, 255, 255, 204),
                ),
        )
}
