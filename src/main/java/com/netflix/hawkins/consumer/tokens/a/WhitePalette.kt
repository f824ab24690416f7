/*
 * Supplies a fixed table of RGBA channel values, keyed by theme and then by color scheme, through
 * colors(). The table is created once when the object initializes and is shared by every call.
 * Only Base and Debug are keys, so other themes get null from the outer map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object WhitePalette : MetricTokens.ColorTokens {
    private val palette = run {
        // Level of the token hierarchy this palette belongs to
        val level = MetricTokens.Tier.Component
        // The two Base entries are channel inverses: Dark sets red, green and blue to 0xFF, Light
        // sets them to 0x00, and both use alpha 0xFF. Debug repeats, for both schemes, the same
        // 0x0f/0xf0/0x0f/0x99 value used in the green and red palettes.
        mapOf(
            Base to mapOf(
                Dark to ColorValue(
                    red = 0xFF,
                    green = 0xFF,
                    blue = 0xFF,
                    alpha = 0xFF
                ),
                Light to ColorValue(
                    red = 0x00,
                    green = 0x00,
                    blue = 0x00,
                    alpha = 0xFF
                )
            ),

            Debug to mapOf(
                Dark to ColorValue(
                    red = 0x0f,
                    green = 0xf0,
                    blue = 0x0f,
                    alpha = 0x99,
                ),
                Light to ColorValue(
                    red = 0x0f,
                    green = 0xf0,
                    blue = 0x0f,
                    alpha = 0x99,
                )
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
