/*
 * Singleton MetricSet whose init assigns valuesByTheme a two-entry map giving both
 * HawkinsTheme.Base and HawkinsTheme.Eclipse the value 12; a get for any other theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ComponentValue12BaseAndEclipse : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(
            HawkinsTheme.Base to 12,
            HawkinsTheme.Eclipse to 12,
        )
    }
}
