/*
 * Defines a MetricSet with theme-specific values, Base 4 and Eclipse 12; a lookup by any other
 * theme key yields null.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object TotalCores : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 4, HawkinsTheme.Eclipse to 12)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
