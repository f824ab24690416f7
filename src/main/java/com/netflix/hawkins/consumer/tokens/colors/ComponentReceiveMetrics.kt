package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object ComponentReceiveMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Component.run {
            // Base is grey at 77/255, about 30% opacity, in both modes. Debug is green at 51/255,
            // about 20%, in both modes too.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(128, 128, 128, 77),
                    ColorMode.Light to Rgba(128, 128, 128, 77)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 51),
                    ColorMode.Light to Rgba(15, 240, 15, 51)
                )
            )
        }
    /**
     * Eclipse is not keyed, so get returns null for it.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
