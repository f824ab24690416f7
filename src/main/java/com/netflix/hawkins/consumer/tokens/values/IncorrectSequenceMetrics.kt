/*
 * Supplies a MetricSet whose only entry is Base to 6; callers asking for Eclipse get null from the
 * map, not a fallback value.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object IncorrectSequenceMetrics : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
            mapOf(HawkinsTheme.Base to 6)
        }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
