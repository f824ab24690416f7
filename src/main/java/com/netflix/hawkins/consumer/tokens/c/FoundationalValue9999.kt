/*
 * Singleton MetricSet whose init reads the Foundational tier into a local and maps only
 * HawkinsTheme.Base to 9999 in valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object FoundationalValue9999 : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Foundational
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 9999,
        )
    }
}
