package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue20 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // At 20, this is the largest Component-tier value here. Only FoundationalValue9999 exceeds
        // it.
        themeValues = mapOf(
            HawkinsTheme.Base to 20,
        )
    }
}
