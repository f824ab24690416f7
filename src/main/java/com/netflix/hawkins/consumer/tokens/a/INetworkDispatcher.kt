/*
 * Publishes a constant ColorTokens table for the Base and Debug themes, each with a Dark and a
 * Light ColorValue. The nested map is created once, when the object initializes, and colors()
 * returns it without copying, so every caller reads the same instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * Unlike its neighbours, this token reads MetricTokens.Tier.Functional on first access, not Component.
 */
object INetworkDispatcher : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Functional
    }

    /**
     * Unlike the other Base tables here, Dark and Light share their first three components, 128
     * each, and differ only in the fourth: 179 for Dark, 255 for Light.
     */
    private val set = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                128,
                128,
                128,
                179,
            ),
            ColorScheme.Light to ColorValue(
                128,
                128,
                128,
                255,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15,
                240,
                15,
                153,
            ),
            ColorScheme.Light to ColorValue(
                15,
                240,
                15,
                153,
            ),
        ),
    )

    /**
     * Returns the map above; a theme absent from it, such as Eclipse, has no entry.
     */
    override fun colors() = set
}
