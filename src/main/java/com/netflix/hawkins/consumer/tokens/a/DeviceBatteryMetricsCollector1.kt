/*
 * Holds a read-only color table for the Base, Debug and Eclipse themes, each keyed by ColorScheme,
 * and exposes it through colors(). It is one of the few tables here with an Eclipse entry; for
 * themes it lacks, a plain Map lookup yields null.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object DeviceBatteryMetricsCollector1 : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Base Light and Eclipse Light are all zeros, and Base Dark and Eclipse Dark differ in every
     * component. The Debug pair repeats the values used by most of the neighbouring tables.
     */
    private val diff = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                22,
                22,
                22,
                102,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
                0,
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
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(
                0,
                0,
                0,
                51,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
                0,
            ),
        ),
    )

    /**
     * Returns the shared map built above; a theme lookup gives the inner scheme map, and a second
     * lookup gives the ColorValue.
     */
    override fun colors() = diff
}
