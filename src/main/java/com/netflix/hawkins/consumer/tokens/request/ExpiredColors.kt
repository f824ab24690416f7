/*
 * Gives one metric a constant color table for the Base and Debug themes, read through colors().
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ExpiredColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * Scheme makes no difference inside either theme; Base matches EligibleForFtlColors except the
     * last component, 77 instead of 102, and Debug shares its values with NativeInvokeColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(128, 128, 128, 77),
            Light to ColorValue(128, 128, 128, 77)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51)
        ),
    )

    /**
     * Returns the shared map itself.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
