/*
 * Keeps a constant per-theme, per-scheme color table for one metric and returns it from colors()
 * without change.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object NativeInvokeColors : MetricTokens.ColorTokens {

    init {
        val category = MetricTokens.Tier.Component
    }

    /**
     * Base uses all zeros for both schemes, so it is present rather than missing: a lookup returns
     * a ColorValue, not null; Debug matches ExpiredColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(0, 0, 0, 0),
            Light to ColorValue(0, 0, 0, 0)
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51)
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colors
    }
}
