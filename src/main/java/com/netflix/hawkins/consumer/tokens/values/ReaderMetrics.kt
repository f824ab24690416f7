/*
 * Provides a MetricSet where both Base and Eclipse map to 16, so the two themes resolve to equal
 * values from valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ReaderMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 16, HawkinsTheme.Eclipse to 16)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
