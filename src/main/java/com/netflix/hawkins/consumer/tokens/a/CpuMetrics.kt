package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object CpuMetrics : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Both Base modes end in 179 (179/255 ≈ 0.7). Dark uses 255, 255, 255 and Light uses 0, 0, 0.
     * Debug drops the last value to 51 in both modes.
     */
    private val set: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            CompositeMetrics.Dark to Rgba(255, 255, 255, 179),
            CompositeMetrics.Light to Rgba(0, 0, 0, 179)),
        HawkinsTheme.Debug to mapOf(
            CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
            CompositeMetrics.Light to Rgba(15, 240, 15, 51))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = set

}
