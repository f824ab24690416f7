package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object ComponentCancelMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Component.run {
            // Eclipse Dark is opaque white, while Base stays opaque black in both modes. Alpha 255
            // means fully opaque.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(0, 0, 0, 255),
                    ColorMode.Light to Rgba(0, 0, 0, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 153),
                    ColorMode.Light to Rgba(15, 240, 15, 153)
                ),
                HawkinsTheme.Eclipse to mapOf(
                    ColorMode.Dark to Rgba(255, 255, 255, 255),
                    ColorMode.Light to Rgba(0, 0, 0, 255)
                )
            )
        }
    /**
     * Returns the same read-only map on every call rather than a copy.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
