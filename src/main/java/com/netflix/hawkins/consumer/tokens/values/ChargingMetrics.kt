package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Holds 6 for Base only; the value does not depend on TokenCategory.Component.
 */
object ChargingMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 6)
        }

    override fun themeValues() = metrics
}
