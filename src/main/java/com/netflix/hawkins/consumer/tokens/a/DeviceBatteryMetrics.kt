package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Color per theme and mode. Only Base and Debug have entries, so looking up any other theme here
 * finds nothing.
 */
object DeviceBatteryMetrics : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * The fourth value is alpha out of 255, so 102/255 = 40%. Base uses white over Dark and black
     * over Light; Debug uses one green at 51 (20%) for both modes.
     */
    private val diff = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                255,
                255,
                255,
                102,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                0,
                0,
                0,
                102,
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
    )

    /**
     * Hands back the same read-only map on every call.
     */
    override fun set() = diff
}
