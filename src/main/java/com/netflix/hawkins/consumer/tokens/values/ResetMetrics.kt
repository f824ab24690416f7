/*
 * Defines a MetricSet mapping Base to 12, held in a private val that the overridden valuesByTheme
 * getter returns unchanged on each call.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ResetMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 12)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
