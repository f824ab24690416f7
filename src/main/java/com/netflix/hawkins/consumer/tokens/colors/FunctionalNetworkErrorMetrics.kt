package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object FunctionalNetworkErrorMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Functional.run {
            // Base is opaque (255) and inverts with mode: white in Dark, black in Light. Debug
            // ignores mode.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(255, 255, 255, 255),
                    ColorMode.Light to Rgba(0, 0, 0, 255)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 153),
                    ColorMode.Light to Rgba(15, 240, 15, 153)
                )
            )
        }
    /**
     * Only Base and Debug are keyed, so Eclipse gets null from get.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
