/*
 * Holds a fixed colour table for the completed component, keyed by HawkinsTheme then ColorScheme;
 * colors() returns it unchanged.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentCompletedMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Component.run {
            // Only Base and Debug are listed, so looking up HawkinsTheme.Eclipse in the outer map
            // yields null.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(128, 128, 128, 102),
                    ColorScheme.Light to ColorValue(128, 128, 128, 102)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                    ColorScheme.Light to ColorValue(15, 240, 15, 153)
                )
            )
        }
    /**
     * Every call returns the one map built at object initialisation.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
