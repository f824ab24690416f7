package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object ComponentLocationTypeMetrics : ColorToken {
    /**
     * Themes not listed below, such as Eclipse, give null on lookup. The same map instance is
     * returned each time.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Component

    /**
     * Base swaps white (Dark) for black (Light), keeping alpha 0x66 (102/255, 40%) in both. Debug
     * uses 0x0F/0xF0/0x0F at alpha 0x99 for both variants.
     */
    private val metrics: Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0xFF,
                G = 0xFF,
                B = 0xFF,
                A = 0x66,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0x0,
                G = 0x0,
                B = 0x0,
                A = 0x66,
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
