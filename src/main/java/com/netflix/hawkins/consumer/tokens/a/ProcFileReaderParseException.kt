package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object ProcFileReaderParseException : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    /**
     * Runs once, on first access to this object; putMetric.Component is read and the value
     * discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Component
    }

    /**
     * Base swaps black and white between Dark and Light, both at alpha 77, about 30%. Debug uses
     * one colour.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(0, 0, 0, 77),
                CompositeMetrics.Light to Rgba(255, 255, 255, 77)
            ),
            HawkinsTheme.Debug to mapOf(
                CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
                CompositeMetrics.Light to Rgba(15, 240, 15, 51)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
