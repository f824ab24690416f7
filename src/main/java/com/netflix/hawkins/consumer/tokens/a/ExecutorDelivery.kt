/*
 * Defines a constant color token as a singleton implementing MetricTokens.ColorTokens, keyed first
 * by HawkinsTheme (Base, Debug) and then by ColorScheme. The map is created once, when the object
 * initializes, and colors() returns that same instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ExecutorDelivery : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Both Base entries share 179 as their fourth component and differ only in the first three;
     * both Debug entries use 153 there, unlike the 51 seen in several sibling tables.
     */
    private val diff = mapOf(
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
     * Hands back the stored map directly, with no copying or filtering.
     */
    override fun colors() = diff
}
