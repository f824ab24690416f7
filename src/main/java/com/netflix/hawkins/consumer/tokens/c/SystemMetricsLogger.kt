/*
 * Singleton MetricSet whose init assigns valuesByTheme a single entry, HawkinsTheme.Base to 4, so
 * a map lookup for any other theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object SystemMetricsLogger : MetricSet {

    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 4,
        )
    }
}
