package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Variant
import com.netflix.hawkins.consumer.tokens.color.ColorToken
import com.netflix.hawkins.consumer.tokens.color.TokenTier

/**
 * Hawkins token colors
 */
object ComponentGrayMetrics : ColorToken {
    /**
     * Themes not listed below, such as Eclipse, give null on lookup. The same map instance is
     * returned each time.
     */
    override fun getMetrics(): Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> {
        return metrics
    }

    private val metric = TokenTier.Component

    /**
     * Base is 0x80 in every channel, including alpha (128/255, about 50%), in both variants. Debug
     * matches the Debug entry of most component tokens.
     */
    private val metrics: Map<HawkinsTheme, Map<Variant, ColorToken.Metric>> = mapOf(
        HawkinsTheme.Base to mapOf(
            Variant.Dark to
            ColorToken.Metric(
                R = 0x80,
                G = 0x80,
                B = 0x80,
                A = 0x80,
            ),

            Variant.Light to
            ColorToken.Metric(
                R = 0x80,
                G = 0x80,
                B = 0x80,
                A = 0x80,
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
