package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ProcFileReader : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This token holds 18, unlike the 16 held by several tokens in this package.
        themeValues = mapOf(HawkinsTheme.Base to 18)
    }
}
