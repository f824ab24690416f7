package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Component category color definitions
 */
object ComponentInverted : ThemedColor {
    /**
     * Eclipse repeats the Base values exactly: opaque white in Dark and opaque black in Light.
     */
    override fun colorsByTheme() = metricsByTheme
    /**
     * Debug is the same green at alpha 51 (20%) in both modes.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(255, 255, 255, 255),
            ColorMode.Light to Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 51),
            ColorMode.Light to Rgba(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorMode.Dark to Rgba(255, 255, 255, 255),
            ColorMode.Light to Rgba(0, 0, 0, 255),
        )
    )

}
