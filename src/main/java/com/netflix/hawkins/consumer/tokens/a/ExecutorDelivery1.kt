/*
 * Exposes a fixed color table through MetricTokens.ColorTokens for the Base and Debug themes, each
 * split by ColorScheme. It is built once, when the object initializes, and returned as-is by
 * colors().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ExecutorDelivery1 : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Base Dark and Base Light are identical, so under Base the chosen scheme never changes the
     * result; the same holds for the Debug pair.
     */
    private val diff = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                0,
                0,
                0,
                77,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
                77,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15,
                240,
                15,
                51,
            ),
            ColorScheme.Light to ColorValue(
                15,
                240,
                15,
                51,
            ),
        ),
    )

    /**
     * Returns the single map instance shared by all callers.
     */
    override fun colors() = diff
}
