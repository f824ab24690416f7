/*
 * Gives a singleton table of ColorValues grouped by HawkinsTheme and then ColorScheme, returned
 * as-is by colors() for callers to index in that order.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

@Suppress("MagicNumber", "MaxLineLength")
object ProcFileReader : MetricTokens.ColorTokens {
    /**
     * Runs once, on first access to this object; MetricTokens.Tier.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Base keeps the first three components equal across schemes and changes only the last, 51 for
     * Dark and 26 for Light; Debug repeats one value for both schemes.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to ColorValue(128, 128, 128, 51),
                ColorScheme.Light to ColorValue(128, 128, 128, 26)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                ColorScheme.Light to ColorValue(15, 240, 15, 51)
            )
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
