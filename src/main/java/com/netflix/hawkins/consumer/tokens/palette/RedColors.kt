/*
 * Maps each keyed theme and scheme to a fixed ColorValue for the red token; colors() returns the
 * stored map directly.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object RedColors : MetricTokens.ColorTokens {

    /**
     * Base gives different values in Dark and Light, while Debug reuses the (15, 240, 15, 153)
     * value also found in ForegroundColors; Eclipse has no entry and reads as null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(235, 57, 66, 255),
            ColorScheme.Light to ColorValue(193, 17, 25, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
