/*
 * Provides a MetricSet mapping Base to 8; the table is created once, on first access to the
 * object, and then reused.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object PathMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 8)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
