package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

/**
 * The debug green that every token takes in [HawkinsTheme.Debug]: 0x0F, 0xF0, 0x0F at alpha 0x99
 * (about 60%) in both schemes. hawkinsAdoption() draws its border in it. Base carries the same
 * value so that lookups fall back to it.
 */
public object DebugColor : MetricTokens.ColorTokens {

    private val tier = MetricTokens.Tier.Foundational

    private val colorMap = mapOf<HawkinsTheme, Map<ColorScheme, ColorValue>>(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(0x0F, 0xF0, 0x0F, 0x99),
            ColorScheme.Light to ColorValue(0x0F, 0xF0, 0x0F, 0x99)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
