package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Values match ExecutorDelivery, but the two tables are separate, so editing one leaves the other
 * unchanged.
 */
object JSONException : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Alpha 179/255 ≈ 70%: white on Dark and black on Light. Debug is 153/255 = 60% green for both
     * modes.
     */
    private val set = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                255,
                255,
                255,
                179,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                0,
                0,
                0,
                179,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                15,
                240,
                15,
                153,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                15,
                240,
                15,
                153,
            ),
        ),
    )

    /**
     * Returns the one stored map.
     */
    override fun set() = set
}
