/*
 * Supplies the Base and Debug colors of one metric, split by color scheme, through colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ReflectionExceptionColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * In Base the two schemes differ only in the last component, 102 for Dark and 77 for Light,
     * which are the Base values of EligibleForFtlColors and ExpiredColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(128, 128, 128, 102),
            Light to ColorValue(128, 128, 128, 77)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51)
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
