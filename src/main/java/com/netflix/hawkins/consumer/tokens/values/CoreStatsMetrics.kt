package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base alone maps to 6; themeValues returns the map stored when the object initializes.
 */
object CoreStatsMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
        mapOf(HawkinsTheme.Base to 6)
    }

    override fun themeValues() = metrics
}
