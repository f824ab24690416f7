package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.getMetric.putMetric

@Suppress("MagicNumber", "MaxLineLength")
object RequestMethod : com.netflix.hawkins.consumer.tokens.getMetric.CompositeMetrics {
    /**
     * Runs once, on first access to this object; putMetric.Foundational is read and discarded.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val metric = putMetric.Foundational
    }

    /**
     * Only Base is present, so get(HawkinsTheme.Debug) on this map returns null.
     */
    private val colors: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> =
        mapOf(
            HawkinsTheme.Base to mapOf(
                CompositeMetrics.Dark to Rgba(255, 255, 255, 77),
                CompositeMetrics.Light to Rgba(255, 255, 255, 77)
            )
        )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colors
}
