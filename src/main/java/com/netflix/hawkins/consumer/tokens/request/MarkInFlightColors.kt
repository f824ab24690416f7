/*
 * Holds a single-theme color table for one metric, with an entry only under Base, and returns it
 * from colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object MarkInFlightColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Foundational
    }

    /**
     * Both schemes share one value; RequestInFlightColors follows the same layout with different
     * numbers, 35 in place of 45.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(45, 45, 45, 255),
            Light to ColorValue(45, 45, 45, 255)
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
