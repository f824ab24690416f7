package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Component category color definitions
 */
object ComponentDefault : ThemedColor {
    /**
     * Only Base and Debug are listed, so looking up any other theme in this map returns null.
     */
    override fun colorsByTheme() = metricsByTheme
    /**
     * Base is opaque at alpha 255. Debug is 51/255, or 20%, in both modes.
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
    )

}
