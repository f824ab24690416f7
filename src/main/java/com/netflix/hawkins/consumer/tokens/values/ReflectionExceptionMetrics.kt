package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base maps to 1, matching OneMetric and ProcFileMetrics; Eclipse is absent.
 */
object ReflectionExceptionMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 1)
        }

    override fun themeValues() = metrics
}
