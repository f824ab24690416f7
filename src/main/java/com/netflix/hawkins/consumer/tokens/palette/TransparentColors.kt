/*
 * Supplies the transparent token's table, one fixed ColorValue per theme and scheme across Base,
 * Debug and Eclipse, exposed through colors().
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object TransparentColors : MetricTokens.ColorTokens {

    /**
     * Base and Eclipse are all zeros in both schemes, so either scheme gives the same result; only
     * Debug carries non-zero values, shared by Dark and Light.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 0),
            ColorScheme.Light to ColorValue(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 0),
            ColorScheme.Light to ColorValue(0, 0, 0, 0),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
