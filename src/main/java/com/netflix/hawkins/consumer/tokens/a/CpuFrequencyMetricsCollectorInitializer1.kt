package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object CpuFrequencyMetricsCollectorInitializer1 : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Same layout as CpuFrequencyMetricsCollectorInitializer, Eclipse included, but Base Dark ends
     * in 102 (102/255 = 0.4) instead of 179, and Eclipse Dark ends in 51 (0.2). Light stays 0, 0,
     * 0, 0.
     */
    private val diff: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    CompositeMetrics.Dark to Rgba(22, 22, 22, 102),
                    CompositeMetrics.Light to Rgba(0, 0, 0, 0)),
            HawkinsTheme.Debug to mapOf(
                    CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
                    CompositeMetrics.Light to Rgba(15, 240, 15, 51)),
            HawkinsTheme.Eclipse to mapOf(
                    CompositeMetrics.Dark to Rgba(0, 0, 0, 51),
                    CompositeMetrics.Light to Rgba(0, 0, 0, 0))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = diff

}
