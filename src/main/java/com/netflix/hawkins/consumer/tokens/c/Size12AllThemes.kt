/*
 * Provides a metric token with an entry for both Base and Eclipse, each mapped to 12.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Size12AllThemes : MetricSet {
    private val tier = MetricTokens.Tier.Component
    private val metrics = mapOf(
        HawkinsTheme.Base to 12,
        HawkinsTheme.Eclipse to 12,
    )

    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
