package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object CpuFrequencyMetricsCollector : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * The mirror of CpuFrequencyMetrics: Base Dark is 255, 255, 255 and Light is 0, 0, 0, both
     * ending in 255. Debug ignores the mode, and a theme outside Base and Debug gives null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    CompositeMetrics.Dark to Rgba(255, 255, 255, 255),
                    CompositeMetrics.Light to Rgba(0, 0, 0, 255)),
            HawkinsTheme.Debug to mapOf(
                    CompositeMetrics.Dark to Rgba(15, 240, 15, 153),
                    CompositeMetrics.Light to Rgba(15, 240, 15, 153))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colorsByTheme

}
