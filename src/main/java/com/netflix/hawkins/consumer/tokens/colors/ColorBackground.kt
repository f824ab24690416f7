/*
 * Supplies the background color as a fixed two-level map, keyed by theme and then by scheme. Under
 * Base, Dark is opaque black and Light is opaque white. Debug gives both schemes one shared value,
 * so the scheme has no effect there.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ColorBackground : MetricTokens.ColorTokens {

    // Tier this token belongs to.
    private val tier = MetricTokens.Tier.Component

    /**
     * Built once, on first access to the object; a theme not listed here yields null when the
     * result is indexed.
     */
    private val colorMap = mapOf<HawkinsTheme, Map<ColorScheme, ColorValue>>(

        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0x00, 0x00, 0x00, 0xFF),
            ColorScheme.Light to ColorValue(0xFF, 0xFF, 0xFF, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        )

    )

    /**
     * Hands back the same map instance on every call.
     */
    override fun colors():  Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colorMap
    }

}
