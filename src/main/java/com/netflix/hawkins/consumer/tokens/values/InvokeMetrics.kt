package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base maps to 8; the map is fixed when the object initializes and is never rebuilt.
 */
object InvokeMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 8)
        }

    override fun themeValues() = metrics
}
