/*
 * Supplies one fixed color table, keyed by HawkinsTheme and then ColorScheme, through colors();
 * the table is built once when the singleton is first touched and the same map is returned on
 * every call. Callers pick a theme, then a scheme, to get a ColorValue.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

@Suppress("MagicNumber", "MaxLineLength")
object Blue : MetricTokens.ColorTokens {
    /**
     * Runs once, on first access to this object; MetricTokens.Tier.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Entries exist only for Base and Debug, so a lookup for any other theme yields null.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to ColorValue(68, 142, 244, 255),
                ColorScheme.Light to ColorValue(29, 99, 196, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                ColorScheme.Light to ColorValue(15, 240, 15, 153)
            )
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
