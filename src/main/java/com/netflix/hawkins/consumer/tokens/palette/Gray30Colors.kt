/*
 * Supplies a fixed ColorValue per theme and scheme for Gray30Colors, returning the one stored map
 * on each colors() call.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object Gray30Colors : MetricTokens.ColorTokens {

    /**
     * Matches Gray20Colors except for the fourth argument of the Base values, 77 instead of 51;
     * each theme shares one value across both schemes, and Eclipse is not keyed.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 77),
            ColorScheme.Light to ColorValue(128, 128, 128, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
