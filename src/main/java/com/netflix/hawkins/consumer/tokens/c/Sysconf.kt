/*
 * Singleton MetricSet whose init maps only HawkinsTheme.Base to 16 in valuesByTheme, so any other
 * theme has no value there.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Sysconf : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(HawkinsTheme.Base to 16)
    }
}
