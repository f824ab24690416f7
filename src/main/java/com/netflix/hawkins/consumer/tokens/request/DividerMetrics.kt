/*
 * Stores a fixed color table, looked up by theme and then by Dark or Light scheme, and hands it
 * out unchanged through colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object DividerMetrics : MetricTokens.ColorTokens {
    /**
     * Base and Debug each map both schemes to one shared value, so switching scheme changes
     * nothing here. Other themes have no entry, so a lookup for them gets null.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(128, 128, 128, 77),
            Light to ColorValue(128, 128, 128, 77),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51),
        ),

    )

    /**
     * Returns the single shared table, built once with the object.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
