package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Component category color definitions
 */
object ComponentConnected : ThemedColor {
    /**
     * These values currently equal ComponentHighlight's, but the objects are separate, so editing
     * one leaves the other unchanged.
     */
    override fun colorsByTheme() = metricsByTheme
    /**
     * Base is opaque, and Debug is alpha 153 (60%).
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(255, 255, 255, 255),
            ColorMode.Light to Rgba(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 153),
            ColorMode.Light to Rgba(15, 240, 15, 153),
        )
    )

}
