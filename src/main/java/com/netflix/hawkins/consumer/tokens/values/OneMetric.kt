/*
 * Exposes a MetricSet with the single entry Base to 1, leaving every other theme without a value
 * in valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object OneMetric : MetricSet {
    private val metrics = MetricTokens.Tier.Component.let {
            mapOf(HawkinsTheme.Base to 1)
        }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
