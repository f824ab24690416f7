package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue8 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // SecondComponentValue8 and ThirdComponentValue8 also hold 8, but each is set
        // independently.
        themeValues = mapOf(
            HawkinsTheme.Base to 8,
        )
    }
}
