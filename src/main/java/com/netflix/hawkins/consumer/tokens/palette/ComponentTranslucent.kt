package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Component category color definitions
 */
object ComponentTranslucent : ThemedColor {
    /**
     * Light is fully transparent (alpha 0) in Base and Eclipse.
     */
    override fun colorsByTheme() = metricsByTheme
    /**
     * In Dark, Base alpha 102/255 is 40% and Eclipse 51/255 is 20%. Debug keeps 20% in both modes.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(22, 22, 22, 102),
            ColorMode.Light to Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 51),
            ColorMode.Light to Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Rgba(0, 0, 0, 51),
            ColorMode.Light to Rgba(0, 0, 0, 0),
        )
    )

}
