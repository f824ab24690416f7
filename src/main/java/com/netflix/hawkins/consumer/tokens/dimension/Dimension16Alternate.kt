/*
 * Exposes Base mapped to 16 through valuesByTheme, the same single entry Dimension16 holds, so the
 * two give equal results for every theme, with null outside Base.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.MetricTokens

object Dimension16Alternate : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = MetricTokens.Tier.Component
        mapOf(
            Base to 16,
        )
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
