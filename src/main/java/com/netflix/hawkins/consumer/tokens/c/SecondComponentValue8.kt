package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object SecondComponentValue8 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This read-only Map has one pair, Base to 8, with no Eclipse entry.
        themeValues = mapOf(
            HawkinsTheme.Base to 8,
        )
    }
}
