package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object FoundationalDiffMetrics : ColorToken {
    /**
     * Returns the same read-only map on every call. A theme missing from it, such as Debug here,
     * gives null on lookup.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Foundational

    /**
     * Only Base is defined. Dark and Light share one opaque color: 0x2B/0xB8/0x71 with alpha 0xFF
     * (255 of 255).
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
                R = 0x2B,
                G = 0xB8,
                B = 0x71,
                A = 0xFF,
            ),
        ),
    )
}
