package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue12 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This maps Base only, unlike ComponentValue12BaseAndEclipse, which also maps Eclipse to
        // 12.
        themeValues = mapOf(
            HawkinsTheme.Base to 12,
        )
    }
}
