package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base uses 255, 255, 255, 255 for both Dark and Light, so switching CompositeMetrics changes
 * nothing under Base.
 */
object CompositeMetricsCollectorBuilder : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Debug gives both modes 15, 240, 15 with 153 last (153/255 = 0.6). A theme not listed here
     * gives null on lookup.
     */
    private val set: Map<com.netflix.hawkins.consumer.tokens.HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.CompositeMetrics, com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba>> = mapOf(
        com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba(255, 255, 255, 255),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba(255, 255, 255, 255)),
        com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba(15, 240, 15, 153),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba(15, 240, 15, 153))
    )

    /**
     * Returns the same map instance on every call.
     */
    override fun set(): Map<com.netflix.hawkins.consumer.tokens.HawkinsTheme, Map<com.netflix.hawkins.consumer.tokens.CompositeMetrics, com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba>> = set

}
