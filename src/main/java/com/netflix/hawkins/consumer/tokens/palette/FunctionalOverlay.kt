/*
 * Provides the functional overlay colors by theme and scheme, exposing the fixed map through the
 * ColorTokens colors() function.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Functional category color definitions
 */
object FunctionalOverlay : MetricTokens.ColorTokens {
    override fun colors() = metricsByTheme
    /**
     * Under Base the two schemes differ only in the fourth component, 179 for Dark and 102 for
     * Light; Debug is the same in both.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0, 0, 0, 179),
            ColorScheme.Light to ColorValue(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        ),
    )

}
