/*
 * Maps only the Base theme to the integer 11 through valuesByTheme. The getter returns the map
 * built once at object initialization, so no access rebuilds it.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.MetricTokens

object Dimension11 : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = MetricTokens.Tier.Component
        mapOf(
            Base to 11,
        )
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
