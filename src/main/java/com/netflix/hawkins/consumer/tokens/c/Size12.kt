/*
 * Provides a metric token that maps the Base theme to 12 and has no other theme entries.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Size12 : MetricSet {
    private val tier = MetricTokens.Tier.Component
    private val metrics = mapOf(HawkinsTheme.Base to 12)

    /**
     * A lookup for Eclipse or any other non-Base theme returns null.
     */
    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
