package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object ComponentRequestQueueMetrics : ColorToken {
    /**
     * Themes not listed below, such as Eclipse, give null on lookup. The same map instance is
     * returned each time.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Component

    /**
     * These values equal those in ComponentMetrics. Each object builds its own map, so editing one
     * leaves the other unchanged; change both to keep them equal.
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
