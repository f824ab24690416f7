/*
 * Defines a MetricSet holding Base to 5; the value comes straight from the literal in mapOf, not
 * from the let receiver.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ProcessorCountFromProc : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
        mapOf(HawkinsTheme.Base to 5)
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
