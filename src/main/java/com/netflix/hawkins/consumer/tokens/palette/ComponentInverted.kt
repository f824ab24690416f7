/*
 * Builds the inverted component category's color table, keyed by HawkinsTheme and then
 * ColorScheme, and exposes it unchanged through colors().
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Component category color definitions
 */
object ComponentInverted : MetricTokens.ColorTokens {
    override fun colors() = metricsByTheme
    /**
     * Eclipse repeats Base exactly and Debug uses one value for both schemes, so Dark and Light
     * differ only under Base and Eclipse.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255),
        )
    )

}
