package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object SystemMetricsLogger : Tokens.ThemedToken {

    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // The trailing comma lets another theme entry be added as a one-line change.
        themeValues = mapOf(
            HawkinsTheme.Base to 4,
        )
    }
}
