package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Component category color definitions
 */
object ComponentMuted : ThemedColor {
    /**
     * Only Base and Debug are listed, so other themes get null from this map.
     */
    override fun colorsByTheme() = metricsByTheme
    /**
     * Base alpha 102 is 40%, and Debug alpha 153 is 60%.
     */
    private val metricsByTheme = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(255, 255, 255, 102),
            ColorMode.Light to Rgba(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorMode.Dark to Rgba(15, 240, 15, 153),
            ColorMode.Light to Rgba(15, 240, 15, 153),
        ),
    )

}
