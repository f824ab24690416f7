package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object RequestQueue : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    /**
     * Runs once, on first access to this object; putMetric.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Component
    }

    /**
     * Base is opaque white for Dark and opaque black for Light. Debug uses one colour at alpha
     * 153, 60%.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(255, 255, 255, 255),
                CompositeMetrics.Light to Rgba(0, 0, 0, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                CompositeMetrics.Dark to Rgba(15, 240, 15, 153),
                CompositeMetrics.Light to Rgba(15, 240, 15, 153)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
