/*
 * Exposes a per-theme integer through valuesByTheme: Base gives 20 and Eclipse gives 12, so
 * selecting Eclipse lowers the value by 8. Any other theme gets null from the map, which is built
 * once at object initialization.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.MetricTokens

object Dimension20Eclipse12 : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = MetricTokens.Tier.Component
        mapOf(
            Base to 20,
            Eclipse to 12,
        )
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
