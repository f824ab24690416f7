package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Color per theme and mode. Only Base and Debug are keyed, so other themes get no entry.
 */
object DeviceBatteryMetricsCollector : CompositeMetrics {
    init {
        val metric = TokenCategory.Component
    }

    /**
     * Base is fully opaque (alpha 255): pure white for Dark and pure black for Light. Debug stays
     * at 51/255 = 20% green whatever the mode.
     */
    private val set = mapOf(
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
     * Returns this one map instance each time.
     */
    override fun set() = set
}
