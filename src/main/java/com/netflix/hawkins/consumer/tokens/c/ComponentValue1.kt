package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue1 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // SecondComponentValue1 and ThirdComponentValue1 also hold 1. Editing one object leaves
        // the others unchanged.
        themeValues = mapOf(
            HawkinsTheme.Base to 1,
        )
    }
}
