/*
 * Supplies a fixed ColorValue per theme and scheme for the muted foreground token, read through
 * colors() by HawkinsTheme and then ColorScheme.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object MutedForegroundColors : MetricTokens.ColorTokens {

    /**
     * Base keeps the first three arguments of ForegroundColors but sets the fourth to 102 in both
     * schemes; Eclipse is absent, so its lookup gives null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 102),
            ColorScheme.Light to ColorValue(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
