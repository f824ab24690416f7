package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object ComponentSequenceDiffMetrics : ColorToken {
    /**
     * Themes not listed below, such as Eclipse, give null on lookup. The same map instance is
     * returned each time.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Component

    /**
     * Base Dark is 0xEB/0x39/0x42 and Base Light the lower 0xC1/0x11/0x19, both opaque. Debug uses
     * 0x0F/0xF0/0x0F at alpha 0x99 for both variants.
     */
    private val metrics: Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0xEB,
                G = 0x39,
                B = 0x42,
                A = 0xFF,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0xC1,
                G = 0x11,
                B = 0x19,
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
