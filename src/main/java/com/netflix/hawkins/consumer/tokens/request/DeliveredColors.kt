/*
 * Holds a fixed color table for one metric that covers only the Base theme, returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object DeliveredColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Foundational
    }

    /**
     * Dark and Light hold identical values here, so the color scheme never changes the result; any
     * theme other than Base maps to nothing.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(0, 0, 0, 255),
            Light to ColorValue(0, 0, 0, 255)
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
