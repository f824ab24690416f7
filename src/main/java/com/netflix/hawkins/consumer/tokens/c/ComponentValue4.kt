package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object ComponentValue4 : Tokens.ThemedToken {
    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // Base maps to 4, the same number SystemMetrics and SystemMetricsLogger hold separately.
        themeValues = mapOf(
            HawkinsTheme.Base to 4,
        )
    }
}
