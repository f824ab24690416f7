package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Tokens

object SystemMetricsLoggerDelegate : Tokens.ThemedToken {

    override val themeValues: Map<HawkinsTheme, Int>

    init {
        val tier = Tokens.TokenTier.Component
        // There is a single Base entry of 5. Other themes are absent from this map.
        themeValues = mapOf(
            HawkinsTheme.Base to 5,
        )
    }
}
