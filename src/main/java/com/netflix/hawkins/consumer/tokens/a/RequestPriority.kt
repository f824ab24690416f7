package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object RequestPriority : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    /**
     * Runs once, on first access to this object; putMetric.Foundational is read and discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Foundational
    }

    /**
     * Only Base is present, so a Debug lookup returns null. Alpha 0 leaves both entries fully
     * transparent.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(0, 0, 0, 0),
                CompositeMetrics.Light to Rgba(0, 0, 0, 0)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
