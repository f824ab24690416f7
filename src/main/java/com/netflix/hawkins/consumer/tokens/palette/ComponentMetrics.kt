package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object ComponentMetrics : ColorToken {
    /**
     * Themes not listed below, such as Eclipse, give null on lookup. The same map instance is
     * returned each time.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Component

    /**
     * Base Dark is 0x2B/0xB8/0x71 and Base Light is the lower 0x0C/0x88/0x49, both opaque. Debug
     * shares one color across variants at alpha 0x99 (153/255, about 60%).
     */
    private val metrics: Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0x2B,
                G = 0xB8,
                B = 0x71,
                A = 0xFF,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0xC,
                G = 0x88,
                B = 0x49,
                A = 0xFF,
            ),
        ),

        HawkinsTheme.Debug to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0xF,
                G = 0xF0,
                B = 0xF,
                A = 0x99,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0xF,
                G = 0xF0,
                B = 0xF,
                A = 0x99,
            ),
        ),
    )
}
