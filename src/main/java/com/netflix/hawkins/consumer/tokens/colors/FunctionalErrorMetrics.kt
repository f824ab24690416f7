/*
 * Holds a fixed colour table for the functional error token, built with
 * MetricTokens.Tier.Functional as the run receiver and returned by colors().
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalErrorMetrics : MetricTokens.ColorTokens {
    private val metrics =
        MetricTokens.Tier.Functional.run {
            // Both themes use one value for Dark and Light, so the scheme never changes the
            // result; Eclipse is absent and looks up as null.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorScheme.Dark to ColorValue(229, 9, 20, 255),
                    ColorScheme.Light to ColorValue(229, 9, 20, 255)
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
