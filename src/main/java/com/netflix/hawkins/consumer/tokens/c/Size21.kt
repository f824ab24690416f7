/*
 * Provides a metric token that maps only the Base theme to 21 and has no other entries.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Size21 : MetricSet {
    private val tier = MetricTokens.Tier.Component
    private val metrics = mapOf(HawkinsTheme.Base to 21)

    /**
     * Lookups for Eclipse or any other non-Base theme return null.
     */
    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
