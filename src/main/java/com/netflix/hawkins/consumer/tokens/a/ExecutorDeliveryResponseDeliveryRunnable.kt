package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Color per theme and mode. Only Base and Debug are keyed, so other themes get no entry.
 */
object ExecutorDeliveryResponseDeliveryRunnable : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Base is opaque (255): white on Dark and black on Light. Debug is green at 153/255 = 60%, the
     * same for both modes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                255,
                255,
                255,
                255,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                0,
                0,
                0,
                255,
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
     * Same read-only map on every call.
     */
    override fun set() = colors
}
