/*
 * Provides a constant color table, keyed by theme and then by scheme, which colors() returns
 * unchanged.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object SurfaceMetrics : MetricTokens.ColorTokens {
    /**
     * In Base, Dark and Light have different values, both with 255 as the fourth component. Debug
     * uses one value for both schemes. A lookup for any other theme gets null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(35, 35, 35, 255),
            Light to ColorValue(255, 255, 255, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51),
        ),

    )

    /**
     * Returns the single table built with the object.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
