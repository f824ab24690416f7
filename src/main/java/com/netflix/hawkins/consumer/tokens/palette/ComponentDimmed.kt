package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Component category color definitions
 */
object ComponentDimmed : ThemedColor {
    override fun colorsByTheme() = metricsByTheme
    /**
     * Light is fully transparent (alpha 0) in Base and Eclipse, so its RGB values do not show.
     * Dark alpha 179 is about 70%.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(22, 22, 22, 179),
            ColorMode.Light to Rgba(0, 0, 0, 0),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 51),
            ColorMode.Light to Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Rgba(0, 0, 0, 179),
            ColorMode.Light to Rgba(255, 255, 255, 0),
        )
    )

}
