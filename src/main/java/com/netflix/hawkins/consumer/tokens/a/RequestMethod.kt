/*
 * Provides a singleton color table for the Base theme only, indexed by ColorScheme and returned
 * unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

@Suppress("MagicNumber", "MaxLineLength")
object RequestMethod : MetricTokens.ColorTokens {
    /**
     * Runs once, on first access to this object; MetricTokens.Tier.Foundational is read and discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = MetricTokens.Tier.Foundational
    }

    /**
     * With no Debug entry, a Debug lookup on the map from colors() returns null, and Dark and
     * Light hold the same value here, so the scheme does not change the result.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to ColorValue(255, 255, 255, 77),
                ColorScheme.Light to ColorValue(255, 255, 255, 77)
            )
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
