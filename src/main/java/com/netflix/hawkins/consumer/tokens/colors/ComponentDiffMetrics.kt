/*
 * Holds the diff component's colour table for three themes and both schemes, built once and
 * returned as the same instance by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Colours per theme and mode. The last ColorValue value is alpha out of 255, so 128 is about 50% opacity
 * and 77 about 30%.
 */
object ComponentDiffMetrics : MetricTokens.ColorTokens {
    /**
     * Base Dark (128) and Eclipse Dark (77) are the only entries with an alpha above 51; 51 out of
     * 255 is 20% opacity.
     */
    private val metrics =
        MetricTokens.Tier.Component.run {
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(22, 22, 22, 128),
                    ColorScheme.Light to ColorValue(128, 128, 128, 51)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 51),
                    ColorScheme.Light to ColorValue(15, 240, 15, 51)
                ),
                HawkinsTheme.Eclipse to mapOf(
                    ColorScheme.Dark to ColorValue(0, 0, 0, 77),
                    ColorScheme.Light to ColorValue(128, 128, 128, 51)
                )
            )
        }
    /**
     * Returns the shared map; the Debug entries are identical for Dark and Light, so the scheme
     * makes no difference under that theme.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
