package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Functional category color definitions
 */
object FunctionalOverlay : ThemedColor {
    /**
     * Only Base and Debug are listed, so other themes get null from this map.
     */
    override fun colorsByTheme() = metricsByTheme
    /**
     * Dark alpha 179/255 is about 70%, and Light 102/255 is 40%.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(0, 0, 0, 179),
            ColorMode.Light to Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 51),
            ColorMode.Light to Rgba(15, 240, 15, 51),
        ),
    )

}
