/*
 * Supplies a constant color table as a MetricTokens.ColorTokens singleton, keyed by HawkinsTheme
 * (Base, Debug) and then ColorScheme. The map is built once, when the object initializes, and is
 * returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object JSONException : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Entry for entry, these values match those in ExecutorDelivery, so a change to one table
     * leaves the other as it is.
     */
    private val set = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                255,
                255,
                255,
                179,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
                179,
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
     * Returns the shared read-only map without copying it.
     */
    override fun colors() = set
}
