/*
 * Holds a fixed color table for one metric with only a Base entry, handed out as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object RequestInFlightColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Foundational
    }

    /**
     * Dark and Light are identical, and a theme other than Base has no key, so Map.get returns
     * null for it.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(35, 35, 35, 255),
            Light to ColorValue(35, 35, 35, 255)
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
