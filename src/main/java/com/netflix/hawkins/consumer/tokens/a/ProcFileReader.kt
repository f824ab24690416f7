package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object ProcFileReader : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    /**
     * Runs once, on first access to this object; putMetric.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Component
    }

    /**
     * Base alpha differs by scheme: Dark 51 of 255 is 20%, Light 26 about 10%. Debug uses one
     * colour for both.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(128, 128, 128, 51),
                CompositeMetrics.Light to Rgba(128, 128, 128, 26)
            ),
            HawkinsTheme.Debug to mapOf(
                CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
                CompositeMetrics.Light to Rgba(15, 240, 15, 51)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
