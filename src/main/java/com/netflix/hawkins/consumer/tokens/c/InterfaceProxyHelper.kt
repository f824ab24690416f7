/*
 * Singleton MetricSet whose valuesByTheme, assigned once in init, holds the single entry
 * HawkinsTheme.Base to 16; other themes have no key.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object InterfaceProxyHelper : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(HawkinsTheme.Base to 16)
    }
}
