/*
 * Maps each listed theme to a color per Dark or Light scheme and serves that fixed table through
 * colors() for MetricTokens.ColorTokens users.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ErrorMetrics : MetricTokens.ColorTokens {
    /**
     * Within each of the two listed themes, Dark and Light get identical values. Only Base and
     * Debug are present, so a lookup for any other theme gets null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(229, 9, 20, 102),
            Light to ColorValue(229, 9, 20, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51),
        ),

    )

    /**
     * Returns the same instance each time, built when the object first loads.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
