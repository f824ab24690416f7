/*
 * Gives one metric its colors for the Base, Debug and Eclipse themes, each split by color scheme,
 * and exposes them unchanged through colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ValidColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * Base and Eclipse share Dark but differ in Light, 255 against 230 in the last component;
     * Debug matches CronetConnectionColors and EligibleForFtlColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(128, 128, 128, 179),
            Light to ColorValue(128, 128, 128, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 153),
            Light to ColorValue(15, 240, 15, 153)
        ),
        HawkinsTheme.Eclipse to mapOf(
            Dark to ColorValue(128, 128, 128, 179),
            Light to ColorValue(128, 128, 128, 230)
        ),
    )

    /**
     * Returns the same map each time.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }

}
