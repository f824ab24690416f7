/*
 * Exposes a per-theme integer through valuesByTheme in which Base and Eclipse both give 8, so the
 * explicit Eclipse key yields the same value as Base. Other themes get null.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.MetricTokens

object Dimension8Eclipse8 : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = MetricTokens.Tier.Component
        mapOf(
            Base to 8,
            Eclipse to 8,
        )
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
