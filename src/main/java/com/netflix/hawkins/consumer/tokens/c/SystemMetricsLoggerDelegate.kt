/*
 * Singleton MetricSet whose valuesByTheme, set once in init, maps only HawkinsTheme.Base to 5;
 * every other theme is absent from the map.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object SystemMetricsLoggerDelegate : MetricSet {

    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 5,
        )
    }
}
