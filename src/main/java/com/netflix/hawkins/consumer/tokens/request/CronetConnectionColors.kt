/*
 * Holds a fixed color table for one metric, keyed by theme and then by color scheme, and hands it
 * out through colors(). Only Base and Debug have entries, so other themes find no value.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object CronetConnectionColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(216, 157, 49, 255),
            Light to ColorValue(159, 108, 15, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 153),
            Light to ColorValue(15, 240, 15, 153)
        ),
    )

    /**
     * Returns the one map built when the object is initialized, not a copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
