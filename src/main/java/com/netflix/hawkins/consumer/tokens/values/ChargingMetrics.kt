package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

/**
 * Holds 6 for Base only; the value does not depend on MetricTokens.Tier.Component.
 */
object ChargingMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
            mapOf(HawkinsTheme.Base to 6)
        }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
