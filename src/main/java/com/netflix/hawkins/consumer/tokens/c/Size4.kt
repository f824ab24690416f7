/*
 * Provides a metric token that maps only the Base theme to 4, exposed through valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Size4 : MetricSet {
    private val tier = MetricTokens.Tier.Component
    /**
     * Only Base has an entry, so valuesByTheme[HawkinsTheme.Eclipse] returns null.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 4)

    /**
     * The map is exposed as it is, with no fallback, so callers must handle a missing theme.
     */
    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
