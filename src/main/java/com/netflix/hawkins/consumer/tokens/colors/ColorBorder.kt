/*
 * Supplies the border color by theme and scheme. Dark uses white at alpha 0x33 (51 of 255, 20%).
 * Light uses mid gray 0x80 at alpha 0x66 (40%), so the two schemes differ in both color and alpha.
 * Debug is one shared value.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ColorBorder : MetricTokens.ColorTokens {

    // Tier this token belongs to.
    private val tier = MetricTokens.Tier.Component

    /**
     * Built once, on first access; themes absent here give null on lookup.
     */
    private val colorMap = mapOf<HawkinsTheme, Map<ColorScheme, ColorValue>>(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0xFF, 0xFF, 0xFF, 0x33),
            ColorScheme.Light to ColorValue(0x80, 0x80, 0x80, 0x66)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        )

    )

    /**
     * Returns the stored map without copying it.
     */
    override fun colors():  Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colorMap
    }

}
