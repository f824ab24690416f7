/*
 * Supplies the table behind Gray20Colors: a fixed ColorValue per theme and scheme, returned
 * unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object Gray20Colors : MetricTokens.ColorTokens {

    /**
     * Base uses one value for Dark and Light, as does Debug, so the scheme never changes the
     * result; Eclipse is absent and its lookup yields null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 51),
            ColorScheme.Light to ColorValue(128, 128, 128, 51),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
