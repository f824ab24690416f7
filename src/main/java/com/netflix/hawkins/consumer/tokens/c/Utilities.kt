package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object Utilities : Tokens.ThemedToken {

    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This holds 8 for Base only. ComponentValue8 and others hold the same number separately.
        themeValues = mapOf(
            HawkinsTheme.Base to 8,
        )
    }
}
