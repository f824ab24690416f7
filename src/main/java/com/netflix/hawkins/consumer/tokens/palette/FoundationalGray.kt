package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.ThemedColor
import com.netflix.hawkins.consumer.tokens.color.ThemedColor.Rgba

/**
 * Foundational category color definitions
 */
object FoundationalGray : ThemedColor {
    /**
     * Only Base is listed, so Debug and every other theme get null from this map.
     */
    override fun colorsByTheme() = foundationalMetrics
    /**
     * This is mid gray at alpha 102 (40%) in both modes.
     */
    private val foundationalMetrics = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorMode.Dark to Rgba(128, 128, 128, 102),
            ColorMode.Light to Rgba(128, 128, 128, 102),
        )
    )

}
