/*
 * Defines the colors for one metric across three themes, Base, Debug and Eclipse, each split by
 * color scheme, and returns that table from colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object IncorrectSequenceColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * Base and Eclipse give Dark and Light different values, so both theme and scheme matter; only
     * Debug is the same for both schemes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(22, 22, 22, 179),
            Light to ColorValue(0, 0, 0, 0)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            Dark to ColorValue(0, 0, 0, 179),
            Light to ColorValue(255, 255, 255, 0)
        ),
    )

    /**
     * Hands back the map built when the object was first used.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
