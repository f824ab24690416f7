package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object RequestResourceLocationType : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Component
    }

    /**
     * Runs once, on first access to this object; putMetric.Component is read and the value
     * discarded.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(255, 255, 255, 179),
                CompositeMetrics.Light to Rgba(0, 0, 0, 179)
            ),
            HawkinsTheme.Debug to mapOf(
                CompositeMetrics.Dark to Rgba(15, 240, 15, 153),
                CompositeMetrics.Light to Rgba(15, 240, 15, 153)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
