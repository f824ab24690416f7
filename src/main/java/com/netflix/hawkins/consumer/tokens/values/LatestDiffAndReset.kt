/*
 * Provides a MetricSet with two entries, Base and Eclipse, both 20, so either theme yields the
 * same lookup value from valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object LatestDiffAndReset : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 20, HawkinsTheme.Eclipse to 20)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
