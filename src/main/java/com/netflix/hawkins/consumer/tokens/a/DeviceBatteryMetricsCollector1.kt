package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * This is the only table here that also keys Eclipse, giving three themes with both modes each.
 */
object DeviceBatteryMetricsCollector1 : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Base Dark is near-black 22,22,22 at 102/255 = 40%. Light is all zeros, so it is fully
     * transparent and paints nothing. Debug is 20% green in both modes.
     */
    private val diff = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                22,
                22,
                22,
                102,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                0,
                0,
                0,
                0,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                15,
                240,
                15,
                51,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                15,
                240,
                15,
                51,
            ),
        ),
        HawkinsTheme.Eclipse to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                0,
                0,
                0,
                51,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                0,
                0,
                0,
                0,
            ),
        ),
    )

    override fun set() = diff
}
