/*
 * Holds a fixed colour table for the functional started token, built once inside a run block on
 * MetricTokens.Tier.Functional and exposed through colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalStartedMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Functional.run {
            // Base Dark is white at alpha 128 (about 50%) and Base Light is black at 153 (60%);
            // Eclipse is not listed and resolves to null.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(255, 255, 255, 128),
                    ColorScheme.Light to ColorValue(0, 0, 0, 153)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorScheme.Dark to ColorValue(15, 240, 15, 153),
                    ColorScheme.Light to ColorValue(15, 240, 15, 153)
                )
            )
        }
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        metrics
}
