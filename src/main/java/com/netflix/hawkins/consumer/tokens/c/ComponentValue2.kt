package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue2 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // This holds 2 for Base. SystemMetricsCollector also maps Base to 2 but adds Eclipse.
        themeValues = mapOf(
            HawkinsTheme.Base to 2,
        )
    }
}
