/*
 * Supplies a fixed color table as a MetricTokens.ColorTokens singleton, with one ColorValue for
 * each ColorScheme under the Base and Debug themes. The table is built once, when the object is
 * first initialized, and colors() hands it out unchanged.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object DeviceBatteryMetrics : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Under Base, Dark and Light differ in their first three components but share the fourth; the
     * two Debug entries are identical, so under Debug the scheme makes no difference.
     */
    private val diff = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                255,
                255,
                255,
                102,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
                102,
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
     * Returns the same read-only map instance on every call, so all callers share it.
     */
    override fun colors() = diff
}
