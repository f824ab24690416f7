package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object CpuFrequencyMetrics : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Base flips with the mode: Dark is 0, 0, 0 and Light is 255, 255, 255, both ending in 255.
     * Debug is the same in both modes, and any other theme yields null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
            CompositeMetrics.Dark to Rgba(0, 0, 0, 255),
            CompositeMetrics.Light to Rgba(255, 255, 255, 255)),
        HawkinsTheme.Debug to mapOf(
            CompositeMetrics.Dark to Rgba(15, 240, 15, 153),
            CompositeMetrics.Light to Rgba(15, 240, 15, 153))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = colorsByTheme

}
