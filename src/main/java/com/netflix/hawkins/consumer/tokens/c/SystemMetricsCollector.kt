/*
 * Singleton MetricSet whose init maps HawkinsTheme.Base to 2 and HawkinsTheme.Eclipse to 4, so the
 * value read from valuesByTheme differs by theme; other themes return null.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object SystemMetricsCollector : MetricSet {

    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 2,
            HawkinsTheme.Eclipse to 4,
        )
    }
}
