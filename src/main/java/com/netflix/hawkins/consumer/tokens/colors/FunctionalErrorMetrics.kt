package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object FunctionalErrorMetrics : ThemedColorToken {
    /**
     * Built once, on first access to the object. run returns the map, and colors() hands that same
     * map back unchanged.
     */
    private val metrics =
        TokenCategory.Functional.run {
            // There is no Eclipse key, so get on Eclipse returns null. Debug alpha 153 is 60% of
            // 255.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(229, 9, 20, 255),
                    ColorMode.Light to Rgba(229, 9, 20, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 153),
                    ColorMode.Light to Rgba(15, 240, 15, 153)
                )
            )
        }
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
