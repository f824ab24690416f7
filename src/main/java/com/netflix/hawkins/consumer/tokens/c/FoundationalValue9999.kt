package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object FoundationalValue9999 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        // This is the only object here whose tier local names Foundational rather than Component.
        val tier = Tokens.TokenTier.Foundational
        themeValues = mapOf(
            HawkinsTheme.Base to 9999,
        )
    }
}
