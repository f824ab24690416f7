package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object SystemMetricsCollector : Tokens.ThemedToken {

    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // Eclipse maps to 4, double the Base value of 2. Other themes have no entry.
        themeValues = mapOf(
            HawkinsTheme.Base to 2,
            HawkinsTheme.Eclipse to 4,
        )
    }
}
