/*
 * Supplies a one-entry theme-to-value table as a MetricSet: Base maps to 6, and a lookup for any
 * other theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object CoreStatsMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 6)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
