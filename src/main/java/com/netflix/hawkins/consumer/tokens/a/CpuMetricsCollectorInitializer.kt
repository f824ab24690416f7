package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object CpuMetricsCollectorInitializer : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Base keeps 128, 128, 128 in both modes and varies only the last value: 102 for Dark (0.4 of
     * 255) and 77 for Light (≈ 0.3). Debug ignores the mode.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            CompositeMetrics.Dark to Rgba(128, 128, 128, 102),
            CompositeMetrics.Light to Rgba(128, 128, 128, 77)),
        HawkinsTheme.Debug to mapOf(
            CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
            CompositeMetrics.Light to Rgba(15, 240, 15, 51))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colorsByTheme

}
