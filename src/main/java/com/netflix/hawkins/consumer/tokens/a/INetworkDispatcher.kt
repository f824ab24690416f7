package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Unlike its neighbours, this token reads TokenCategory.Functional on first access, not Component.
 */
object INetworkDispatcher : CompositeMetrics {
    init {
        val metric = TokenCategory.Functional
    }

    /**
     * Mid-gray 128 in both Base modes, with only alpha changing: 179/255 ≈ 70% on Dark and opaque
     * on Light. Debug is 60% green.
     */
    private val set = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                128,
                128,
                128,
                179,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                128,
                128,
                128,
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
     * Returns the one stored map.
     */
    override fun set() = set
}
