/*
 * Exposes a MetricSet mapping Base to 8, built once at object initialization; every read of
 * valuesByTheme returns that same instance.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object InvokeMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
            mapOf(HawkinsTheme.Base to 8)
        }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
