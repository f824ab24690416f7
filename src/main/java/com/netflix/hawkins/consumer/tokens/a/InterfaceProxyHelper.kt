package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Keys Base, Debug and Eclipse. Any other theme finds no entry.
 */
object InterfaceProxyHelper : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Base Dark is near-black 22 at 128/255 ≈ 50%. Light is mid-gray at 26/255 ≈ 10%. Debug is 20%
     * green in both modes.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                22,
                22,
                22,
                128,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                128,
                128,
                128,
                26,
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
        HawkinsTheme.Eclipse to mapOf(
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Dark to CompositeMetrics.Rgba(
                0,
                0,
                0,
                77,
            ),
            com.netflix.hawkins.consumer.tokens.CompositeMetrics.Light to CompositeMetrics.Rgba(
                128,
                128,
                128,
                26,
            ),
        ),
    )

    /**
     * Same map instance every call.
     */
    override fun set() = colors
}
