/*
 * Singleton MetricSet whose init sets valuesByTheme to a one-entry map, HawkinsTheme.Base to 18,
 * so only Base resolves to a value.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ProcFileReader : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(HawkinsTheme.Base to 18)
    }
}
