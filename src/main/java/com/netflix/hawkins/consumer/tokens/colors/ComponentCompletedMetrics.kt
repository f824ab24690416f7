package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object ComponentCompletedMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Component.run {
            // Base uses one grey at 102/255, about 40% opacity, in both modes, so switching mode
            // leaves it unchanged.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(128, 128, 128, 102),
                    ColorMode.Light to Rgba(128, 128, 128, 102)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 153),
                    ColorMode.Light to Rgba(15, 240, 15, 153)
                )
            )
        }
    /**
     * There is no Eclipse entry, so get on Eclipse returns null.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
