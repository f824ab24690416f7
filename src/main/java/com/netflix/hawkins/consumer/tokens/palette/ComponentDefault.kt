/*
 * Maps each listed HawkinsTheme to a Dark and a Light ColorValue for the default component
 * category; colors() returns the same map instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Component category color definitions
 */
object ComponentDefault : MetricTokens.ColorTokens {
    /**
     * This can sit above the map because the property is read only when colors() is called, after
     * the object is initialized.
     */
    override fun colors() = metricsByTheme
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51),
        ),
    )

}
