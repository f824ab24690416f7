/*
 * Provides a metric token whose value depends on the theme: 16 for Base and 8 for Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Size16 : MetricSet {
    private val tier = MetricTokens.Tier.Component
    private val metrics = mapOf(
        HawkinsTheme.Base to 16,
        HawkinsTheme.Eclipse to 8,
    )

    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
