/*
 * Holds a fixed colour table for the cancel component, keyed by HawkinsTheme then ColorScheme,
 * built once on first use of the object.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentCancelMetrics : MetricTokens.ColorTokens {
    /**
     * Built inside run with MetricTokens.Tier.Component as receiver; the mapOf result is the
     * block's value and is stored read-only.
     */
    private val metrics =
        MetricTokens.Tier.Component.run {
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(0, 0, 0, 255),
                    ColorScheme.Light to ColorValue(0, 0, 0, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                    ColorScheme.Light to ColorValue(15, 240, 15, 153)
                ),
                HawkinsTheme.Eclipse to mapOf(
                    ColorScheme.Dark to ColorValue(255, 255, 255, 255),
                    ColorScheme.Light to ColorValue(0, 0, 0, 255)
                )
            )
        }
    /**
     * Returns the same map on every call; Eclipse is the only theme here whose Dark and Light
     * entries differ.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
