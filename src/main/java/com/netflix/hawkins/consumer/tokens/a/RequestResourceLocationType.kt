/*
 * Builds a constant color map keyed by theme and then scheme when the singleton initializes, and
 * colors() returns it unchanged; its values match those in ParseError for both themes and schemes.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

@Suppress("MagicNumber", "MaxLineLength")
object RequestResourceLocationType : MetricTokens.ColorTokens {
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Runs once, on first access to this object; MetricTokens.Tier.Component is read and the value
     * discarded.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to ColorValue(255, 255, 255, 179),
                ColorScheme.Light to ColorValue(0, 0, 0, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                ColorScheme.Light to ColorValue(15, 240, 15, 153)
            )
        )

    /**
     * Hands back the shared map itself, so a caller reads Base or Debug, then Dark or Light, and
     * gets null for any theme not listed.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
