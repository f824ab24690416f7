/*
 * Exposes a MetricSet with one entry, Base to 9999, stored once in a private map that the
 * valuesByTheme getter returns.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object PutMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 9999)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
