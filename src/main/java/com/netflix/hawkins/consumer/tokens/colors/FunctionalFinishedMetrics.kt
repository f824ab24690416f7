package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken
import com.netflix.hawkins.consumer.tokens.themed.ThemedColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.themed.TokenCategory

object FunctionalFinishedMetrics : ThemedColorToken {
    /**
     * Built once, on first access to the object. run simply returns the map.
     */
    private val metrics =
        TokenCategory.Functional.run {
            // Base Light alpha is half of Base Dark, on the same grey: 26/255 is about 10%,
            // against 51/255 at about 20%.
            mapOf(
                HawkinsTheme.Base to mapOf(
                    ColorMode.Dark to Rgba(128, 128, 128, 51),
                    ColorMode.Light to Rgba(128, 128, 128, 26)
                ),
                HawkinsTheme.Debug to mapOf(
                    ColorMode.Dark to Rgba(15, 240, 15, 51),
                    ColorMode.Light to Rgba(15, 240, 15, 51)
                )
            )
        }
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        metrics
}
