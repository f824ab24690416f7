package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object ComponentCacheDiffMetrics : ColorToken {
    /**
     * This is the only token here that also defines Eclipse, so all three themes resolve. The same
     * map instance is returned each time.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Component

    /**
     * Base Dark is gray 0x16 at alpha 0xB3 (about 70%), and Base Light is opaque white. Debug
     * alpha is 0x33 (51/255, 20%), not the 0x99 used elsewhere. Eclipse Dark is black at 0x66
     * (40%); Eclipse Light equals Base Light.
     */
    private val metrics: Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0x16,
                G = 0x16,
                B = 0x16,
                A = 0xB3,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0xFF,
                G = 0xFF,
                B = 0xFF,
                A = 0xFF,
            ),
        ),

        HawkinsTheme.Debug to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0xF,
                G = 0xF0,
                B = 0xF,
                A = 0x33,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0xF,
                G = 0xF0,
                B = 0xF,
                A = 0x33,
            ),
        ),

        HawkinsTheme.Eclipse to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0x0,
                G = 0x0,
                B = 0x0,
                A = 0x66,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0xFF,
                G = 0xFF,
                B = 0xFF,
                A = 0xFF,
            ),
        ),
    )
}
