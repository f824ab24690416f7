package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics.Rgba
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

object DefaultRetryPolicy : com.netflix.hawkins.consumer.tokens.model.CompositeMetrics {

    init {
        // Reads the component category; the value itself is not used.
        val metric = TokenCategory.Component
    }

    /**
     * Base is 0, 0, 0, 0 for both Dark and Light, so Debug holds the only nonzero entries: 15,
     * 240, 15 with 51 last. Themes not listed give null.
     */
    private val set: Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = mapOf(
            HawkinsTheme.Base to mapOf(
                    CompositeMetrics.Dark to Rgba(0, 0, 0, 0),
                    CompositeMetrics.Light to Rgba(0, 0, 0, 0)),
            HawkinsTheme.Debug to mapOf(
                    CompositeMetrics.Dark to Rgba(15, 240, 15, 51),
                    CompositeMetrics.Light to Rgba(15, 240, 15, 51))
    )

    override fun set(): Map<HawkinsTheme, Map<CompositeMetrics, Rgba>> = set

}
