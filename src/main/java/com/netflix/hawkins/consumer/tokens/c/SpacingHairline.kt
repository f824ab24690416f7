/*
 * Provides a metric token that maps only the Base theme to 2, the same value that Size2 holds.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object SpacingHairline : MetricSet {
    private val tier = MetricTokens.Tier.Component
    /**
     * This is a separate object from Size2, so changing one value leaves the other unchanged.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 2)

    override val valuesByTheme: Map<HawkinsTheme, Int> = metrics
}
