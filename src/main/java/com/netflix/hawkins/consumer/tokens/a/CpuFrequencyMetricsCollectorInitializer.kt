package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object CpuFrequencyMetricsCollectorInitializer : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Unlike the two-theme objects, this one adds Eclipse. Light is 0, 0, 0, 0 under both Base and
     * Eclipse. Dark ends in 179 (179/255 ≈ 0.7), and Debug ends in 51 (0.2).
     */
    private val set: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    CompositeMetrics.Dark to Rgba(22, 22, 22, 179),
                    CompositeMetrics.Light to Rgba(0, 0, 0, 0)),
            HawkinsTheme.Debug to mapOf(
                    CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
                    CompositeMetrics.Light to Rgba(15, 240, 15, 51)),
            HawkinsTheme.Eclipse to mapOf(
                    CompositeMetrics.Dark to Rgba(0, 0, 0, 179),
                    CompositeMetrics.Light to Rgba(0, 0, 0, 0))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = set

}
