package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object Size6 : MetricSet {
    private val tier = MetricTokens.Tier.Component
    /**
     * Only Base is keyed, so other themes get null from valuesByTheme.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 6)

    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
