package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object SecondComponentValue1 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This is set on its own, so editing ComponentValue1 does not change this 1.
        themeValues = mapOf(
            HawkinsTheme.Base to 1,
        )
    }
}
