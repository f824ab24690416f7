/*
 * Exposes a per-theme integer through valuesByTheme, from a map built once: Base gives 4 and
 * Eclipse gives 9_999. The underscore is only a Kotlin digit separator, so the value is 9999.
 * Other themes get null.
 */
package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Eclipse
import com.netflix.hawkins.consumer.tokens.MetricTokens

object Dimension4Eclipse9999 : MetricSet {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = MetricTokens.Tier.Component
        mapOf(
            Base to 4,
            Eclipse to 9_999,
        )
    }

    override val valuesByTheme: Map<HawkinsTheme, Int> get() = metrics
}
