/*
 * Provides a MetricSet that differs by theme: Base maps to 4 and Eclipse to 12, so
 * valuesByTheme[Eclipse] is three times the Base value.
 */
package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ScNProcessorsConf : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = MetricTokens.Tier.Component.let {
            mapOf(HawkinsTheme.Base to 4, HawkinsTheme.Eclipse to 12)
        }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
