/*
 * Maps the Base and Debug themes to a color per scheme for one metric and exposes the table
 * unchanged through colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object EligibleForFtlColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * Within each theme both schemes carry the same value, so only the theme selects the color;
     * the Debug entry matches the one used by CronetConnectionColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(128, 128, 128, 102),
            Light to ColorValue(128, 128, 128, 102)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 153),
            Light to ColorValue(15, 240, 15, 153)
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
