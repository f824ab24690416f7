/*
 * Supplies a see-through variant of the background token, using the same black and white as
 * ColorBackground under Base. Alpha 0x66 is 102 of 255, about 40%, instead of fully opaque. Debug
 * shares one value across both schemes.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object ColorBackgroundTranslucent : MetricTokens.ColorTokens {

    // Tier this token belongs to.
    private val tier = MetricTokens.Tier.Component

    /**
     * Only the alpha differs from ColorBackground, so a change to the base color belongs in both
     * objects.
     */
    private val colorMap = mapOf<HawkinsTheme, Map<ColorScheme, ColorValue>>(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0x00, 0x00, 0x00, 0x66),
            ColorScheme.Light to ColorValue(0xFF, 0xFF, 0xFF, 0x66)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        )

    )

    /**
     * Returns the stored map itself, so repeated calls give the same instance.
     */
    override fun colors():  Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
        return colorMap
    }

}
