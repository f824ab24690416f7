package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Color per theme and mode. Only Base and Debug are keyed, so other themes get no entry.
 */
object ExecutorDelivery : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Alpha 179/255 ≈ 70%: white on Dark and black on Light. Debug raises green to 153/255 = 60%,
     * the same in both modes.
     */
    private val diff = mapOf(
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
     * Same map instance on every call.
     */
    override fun set() = diff
}
