package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object Blue : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    /**
     * Runs once, on first access to this object; putMetric.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Component
    }

    /**
     * Both Base colours are opaque; every Dark channel is higher than its Light one. Debug uses
     * one colour at 60%.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(68, 142, 244, 255),
                CompositeMetrics.Light to Rgba(29, 99, 196, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                CompositeMetrics.Dark to Rgba(15, 240, 15, 153),
                CompositeMetrics.Light to Rgba(15, 240, 15, 153)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
