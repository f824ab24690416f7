/*
 * Gives a MetricSet whose only entry is Base to 1; a theme outside that key set reads as null from
 * valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ReflectionExceptionMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
            mapOf(HawkinsTheme.Base to 1)
        }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
