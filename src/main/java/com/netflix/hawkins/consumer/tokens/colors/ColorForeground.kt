/*
 * Supplies the foreground color, the inverse of ColorBackground under Base. Dark gets opaque white
 * and Light gets opaque black, which keeps foreground and background opposite in each scheme.
 * Debug shares one value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ColorForeground : MetricTokens.ColorTokens {

    // Tier this token belongs to.
    private val tier = MetricTokens.Tier.Component

    /**
     * If the ColorBackground Base entries change, these must stay their inverse to keep the
     * contrast.
     */
    private val colorMap = mapOf<HawkinsTheme, Map<ColorScheme, ColorValue>>(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0xFF, 0xFF, 0xFF, 0xFF),
            ColorScheme.Light to ColorValue(0x00, 0x00, 0x00, 0xFF)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        )

    )

    /**
     * Returns the same map instance on every call.
     */
    override fun colors():  Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colorMap
    }

}
