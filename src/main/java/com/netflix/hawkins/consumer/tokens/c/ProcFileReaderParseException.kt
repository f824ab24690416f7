package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ProcFileReaderParseException : Tokens.ThemedToken {
    /**
     * There is no initializer here, so the init block must assign this exactly once.
     */
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        themeValues = mapOf(HawkinsTheme.Base to 16)
    }
}
