package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Only Base is defined. Other themes get null from Map.get.
 */
object TimeoutMsColors : Token.Color {
    override val values: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = Token.Tier.Foundational
    }

    /**
     * All four components are 0 in both schemes, so the scheme never changes this color.
     */
    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to Token.Color.Rgba(0, 0, 0, 0),
                    Light to Token.Color.Rgba(0, 0, 0, 0),
                ),
        )
}
