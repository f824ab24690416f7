package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ThirdComponentValue8 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This is another separate 8 in this series, so each must be edited on its own.
        themeValues = mapOf(
            HawkinsTheme.Base to 8,
        )
    }
}
