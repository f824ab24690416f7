package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object SecondComponentValue10 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // Base is the only key, so a get for Eclipse on this map returns null.
        themeValues = mapOf(
            HawkinsTheme.Base to 10,
        )
    }
}
