package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object InterfaceProxyHelper : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // Only Base has an entry, so a map lookup for any other theme yields null.
        themeValues = mapOf(HawkinsTheme.Base to 16)
    }
}
