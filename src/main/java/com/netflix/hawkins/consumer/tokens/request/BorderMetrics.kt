/*
 * Keeps one fixed color table, keyed by theme and then by Dark or Light scheme, and returns it
 * through colors() to MetricTokens.ColorTokens callers.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object BorderMetrics : MetricTokens.ColorTokens {
    /**
     * Only Base and Debug have entries, so a lookup for any other theme gets null. Debug gives
     * both schemes one value, while Base gives them different values.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(255, 255, 255, 255),
            Light to ColorValue(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 153),
            Light to ColorValue(15, 240, 15, 153),
        ),

    )

    /**
     * Returns the same map instance on every call.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
