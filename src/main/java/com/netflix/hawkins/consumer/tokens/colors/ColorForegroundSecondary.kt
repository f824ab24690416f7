/*
 * Supplies a dimmer foreground color, with the same white on Dark and black on Light as
 * ColorForeground. Alpha 0xB3 is 179 of 255, about 70%. Debug uses one value for both schemes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ColorForegroundSecondary : MetricTokens.ColorTokens {

    // Tier this token belongs to.
    private val tier = MetricTokens.Tier.Component

    /**
     * The alpha sits between ColorForeground (0xFF) and ColorForegroundTertiary (0x66), which
     * keeps the three levels in order.
     */
    private val colorMap = mapOf<HawkinsTheme, Map<ColorScheme, ColorValue>>(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0xFF, 0xFF, 0xFF, 0xB3),
            ColorScheme.Light to ColorValue(0x00, 0x00, 0x00, 0xB3)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        )

    )

    /**
     * Returns the stored map itself, unchanged.
     */
    override fun colors():  Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colorMap
    }

}
