package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base maps to 6; metrics is a val, so callers always get this one instance.
 */
object NumberMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
        mapOf(HawkinsTheme.Base to 6)
    }

    override fun themeValues() = metrics
}
