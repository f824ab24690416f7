/*
 * Provides a metric token whose only entry maps the Base theme to 0, exposed through
 * valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object SetDefault : MetricSet {
    private val tier = MetricTokens.Tier.Foundational
    private val metrics = mapOf(HawkinsTheme.Base to 0)

    /**
     * Any theme other than Base is absent, so a lookup for it returns null.
     */
    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
