/*
 * Singleton MetricSet whose valuesByTheme, set once in init, holds a single entry giving
 * HawkinsTheme.Base the value 10; other themes have no key.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ComponentValue10 : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 10,
        )
    }
}
