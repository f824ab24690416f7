package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object FunctionalStartedMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Functional.run {
            // Base Dark is white at 128/255, about 50%. Base Light is black at 153/255, about 60%.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(255, 255, 255, 128),
                    ColorMode.Light to Rgba(0, 0, 0, 153)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 153),
                    ColorMode.Light to Rgba(15, 240, 15, 153)
                )
            )
        }
    /**
     * Returns the same map on every call. Eclipse has no entry, so get returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
