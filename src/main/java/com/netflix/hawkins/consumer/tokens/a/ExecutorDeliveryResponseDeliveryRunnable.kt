/*
 * Supplies a constant color token: a read-only map from HawkinsTheme (Base, Debug) to a map from
 * ColorScheme to ColorValue, built once when the object initializes.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ExecutorDeliveryResponseDeliveryRunnable : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * The Base entries equal those in DeviceBatteryMetricsCollector, while the Debug entries
     * differ from that file only in the fourth component, 153 instead of 51.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                255,
                255,
                255,
                255,
            ),
            ColorScheme.Light to ColorValue(
                0,
                0,
                0,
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
     * The property and this function share the name colors; Kotlin resolves the bare name here to
     * the property, so this is not a recursive call.
     */
    override fun colors() = colors
}
