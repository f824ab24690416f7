/*
 * Supplies one fixed ColorValue per theme and colour scheme for the dimmed token, keyed first by
 * HawkinsTheme and then by ColorScheme; colors() hands out the same stored map on each call.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object DimmedColors : MetricTokens.ColorTokens {

    /**
     * Eclipse is keyed here too, with different Dark and Light values, while Debug uses one value
     * for both schemes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 102),
            ColorScheme.Light to ColorValue(128, 128, 128, 179),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 179),
            ColorScheme.Light to ColorValue(128, 128, 128, 230),
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
