/*
 * Provides a metric token that maps only the Base theme to 9999 and has no other entries.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object SizeMax : MetricSet {
    private val tier = MetricTokens.Tier.Component
    private val metrics = mapOf(HawkinsTheme.Base to 9999)

    /**
     * Lookups for Eclipse or any other non-Base theme return null.
     */
    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
