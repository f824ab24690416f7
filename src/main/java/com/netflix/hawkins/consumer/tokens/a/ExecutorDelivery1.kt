package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Color per theme and mode. Only Base and Debug have entries.
 */
object ExecutorDelivery1 : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Base is black at 77/255 ≈ 30% in both Dark and Light, so the mode does not change this
     * token. Debug is 20% green.
     */
    private val diff = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                0,
                0,
                0,
                77,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                0,
                0,
                0,
                77,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                15,
                240,
                15,
                51,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                15,
                240,
                15,
                51,
            ),
        ),
    )

    /**
     * Returns the one stored map.
     */
    override fun set() = diff
}
