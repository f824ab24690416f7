/*
 * Holds a constant color table for the Base and Debug themes, each split by ColorScheme, and
 * returns the same map object from colors() every time it is called.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

@Suppress("MagicNumber", "MaxLineLength")
object Request : MetricTokens.ColorTokens {
    /**
     * Runs once, on first access to this object; MetricTokens.Tier.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Base has distinct Dark and Light values that share the last component 255, while Debug uses
     * one value for both schemes; other themes get null.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                ColorScheme.Dark to ColorValue(216, 157, 49, 255),
                ColorScheme.Light to ColorValue(159, 108, 15, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                ColorScheme.Light to ColorValue(15, 240, 15, 153)
            )
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
