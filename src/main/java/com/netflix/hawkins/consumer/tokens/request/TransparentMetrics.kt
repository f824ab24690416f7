/*
 * Stores a fixed color table, keyed by theme and then by Dark or Light scheme, and exposes it
 * unchanged through colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TransparentMetrics : MetricTokens.ColorTokens {
    /**
     * Base sets all four components to zero for both schemes, while Debug uses one nonzero value
     * for both. A lookup for any unlisted theme gets null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(0, 0, 0, 0),
            Light to ColorValue(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51),
        ),

    )

    /**
     * Returns the same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
