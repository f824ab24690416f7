/*
 * Supplies a component-tier contrast color as a singleton table from HawkinsTheme to ColorScheme
 * to ColorValue. The table is built once in init, when the object is first touched, and colors()
 * returns it unchanged. Base gives opaque white on Dark and opaque black on Light.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ContrastColor : MetricTokens.ColorTokens {
    /**
     * Only Base and Debug are keys, so a Map.get for any other theme, such as Eclipse, returns
     * null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(255, 255, 255, 255),
                Light to ColorValue(0, 0, 0, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 153),
                Light to ColorValue(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
