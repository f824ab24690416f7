/*
 * Singleton MetricSet whose valuesByTheme is assigned once in init, mapping only HawkinsTheme.Base
 * to 16; a lookup for another theme returns null.
 */
package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.dimension.MetricSet

object ProcFileReaderParseException : MetricSet {
    override val valuesByTheme: Map<HawkinsTheme, Int>

    init {
        val tier = MetricTokens.Tier.Component
        valuesByTheme = mapOf(HawkinsTheme.Base to 16)
    }
}
