package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

/**
 * Colours per theme and mode. The last Rgba value is alpha out of 255, so 128 is about 50% opacity
 * and 77 about 30%.
 */
object ComponentDiffMetrics : ThemedColorToken {
    private val metrics =
        TokenCategory.Component.run {
            // Eclipse Light repeats Base Light; only Eclipse Dark differs.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(22, 22, 22, 128),
                    ColorMode.Light to Rgba(128, 128, 128, 51)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 51),
                    ColorMode.Light to Rgba(15, 240, 15, 51)
                ),
                HawkinsTheme.Eclipse to mapOf(
                    ColorMode.Dark to Rgba(0, 0, 0, 77),
                    ColorMode.Light to Rgba(128, 128, 128, 51)
                )
            )
        }
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
