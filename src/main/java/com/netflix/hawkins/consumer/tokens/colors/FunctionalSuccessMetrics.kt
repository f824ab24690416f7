package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object FunctionalSuccessMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Functional.run {
            // Base is opaque (alpha 255): black in Dark, white in Light. Debug keeps one green at
            // 60% (153/255) in both modes.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(0, 0, 0, 255),
                    ColorMode.Light to Rgba(255, 255, 255, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 153),
                    ColorMode.Light to Rgba(15, 240, 15, 153)
                )
            )
        }
    /**
     * Eclipse is absent, so get returns null for it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
