/*
 * Singleton MetricSet whose valuesByTheme is built once in init with the single entry
 * HawkinsTheme.Base to 16; other themes resolve to null.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object StatefulSystemMetricsCollector : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(HawkinsTheme.Base to 16)
    }
}
