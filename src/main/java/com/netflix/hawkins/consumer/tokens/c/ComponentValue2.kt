/*
 * Singleton MetricSet whose valuesByTheme, assigned once in init, maps only HawkinsTheme.Base to
 * 2, leaving every other theme without a key in the map.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ComponentValue2 : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 2,
        )
    }
}
