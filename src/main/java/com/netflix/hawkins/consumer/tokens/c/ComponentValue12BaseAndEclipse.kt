package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue12BaseAndEclipse : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // Both themes map to 12. If mapOf got a repeated key, the last pair would win.
        themeValues = mapOf(
            HawkinsTheme.Base to 12,
            HawkinsTheme.Eclipse to 12,
        )
    }
}
