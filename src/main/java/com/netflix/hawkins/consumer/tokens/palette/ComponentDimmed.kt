/*
 * Supplies the dimmed component category's colors as a nested map from HawkinsTheme to ColorScheme
 * to ColorValue, which colors() returns whole.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Component category color definitions
 */
object ComponentDimmed : MetricTokens.ColorTokens {
    override fun colors() = metricsByTheme
    /**
     * In each scheme Eclipse keeps the Base fourth component (179 for Dark, 0 for Light) but
     * changes the first three, while Debug uses one value for both schemes.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(22, 22, 22, 179),
            ColorScheme.Light to ColorValue(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 179),
            ColorScheme.Light to ColorValue(255, 255, 255, 0),
        )
    )

}
