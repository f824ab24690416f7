package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

/**
 * Object init runs once, on first use, and the map then stays fixed.
 */
object ThirdComponentValue1 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        themeValues = mapOf(
            HawkinsTheme.Base to 1,
        )
    }
}
