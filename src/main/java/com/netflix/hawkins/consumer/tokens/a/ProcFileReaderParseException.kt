/*
 * Exposes a fixed theme-to-scheme-to-ColorValue map through colors(), created once with the
 * singleton and shared by every caller that reads it.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

@Suppress("MagicNumber", "MaxLineLength")
object ProcFileReaderParseException : MetricTokens.ColorTokens {
    /**
     * Runs once, on first access to this object; MetricTokens.Tier.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Base swaps all-zero and all-255 first components between Dark and Light while both keep 77
     * as the last; Debug gives both schemes the same value, and unlisted themes look up as null.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to ColorValue(0, 0, 0, 77),
                ColorScheme.Light to ColorValue(255, 255, 255, 77)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                ColorScheme.Light to ColorValue(15, 240, 15, 51)
            )
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
