/*
 * Supplies translucent component colors as a nested map from HawkinsTheme to ColorScheme, which
 * colors() returns as-is for consumers of ColorTokens.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Component category color definitions
 */
object ComponentTranslucent : MetricTokens.ColorTokens {
    override fun colors() = metricsByTheme
    /**
     * Light is (0, 0, 0, 0) under both Base and Eclipse, so only Dark varies: its fourth component
     * is 102 for Base and 51 for Eclipse, matching Debug.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(22, 22, 22, 102),
            ColorScheme.Light to ColorValue(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 51),
            ColorScheme.Light to ColorValue(0, 0, 0, 0),
        )
    )

}
