package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue10 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This is the same 10 as SecondComponentValue10, but the objects are separate. Changing
        // one leaves the other.
        themeValues = mapOf(
            HawkinsTheme.Base to 10,
        )
    }
}
