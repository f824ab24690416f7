/*
 * Defines the foundational gray color with a single Base theme entry whose Dark and Light values
 * are identical, returned through colors().
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Foundational category color definitions
 */
object FoundationalGray : MetricTokens.ColorTokens {
    override fun colors() = foundationalMetrics
    /**
     * No other theme has an entry, so lookups for any theme other than Base return null.
     */
    private val foundationalMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 102),
            ColorScheme.Light to ColorValue(128, 128, 128, 102),
        )
    )

}
