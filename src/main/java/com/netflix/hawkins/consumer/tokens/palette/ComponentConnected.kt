/*
 * Defines the connected component category as a constant color table keyed by HawkinsTheme, then
 * by ColorScheme, and returns it unchanged from colors().
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Component category color definitions
 */
object ComponentConnected : MetricTokens.ColorTokens {
    override fun colors() = metricsByTheme
    /**
     * Only Base and Debug have entries, so Map.get on any other theme returns null.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        )
    )

}
