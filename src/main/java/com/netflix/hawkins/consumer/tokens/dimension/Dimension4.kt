/*
 * Exposes Base mapped to 4 through valuesByTheme, from a map built once at object initialization
 * and returned unchanged on every access. Other themes get null.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.MetricTokens

object Dimension4 : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = MetricTokens.Tier.Component
        mapOf(
            Base to 4,
        )
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
