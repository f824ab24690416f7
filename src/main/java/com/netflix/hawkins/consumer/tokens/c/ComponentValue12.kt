/*
 * Singleton MetricSet whose init fills valuesByTheme with one entry, HawkinsTheme.Base to 12, so
 * reading any other theme from the map yields null.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ComponentValue12 : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 12,
        )
    }
}
