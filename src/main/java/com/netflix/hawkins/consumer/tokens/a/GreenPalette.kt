/*
 * Holds a fixed two-level table of RGBA channel values, keyed first by theme and then by color
 * scheme, and hands it out through colors(). The table is built once, when the object is first
 * initialized, and every call returns that same map instance. Only Base and Debug are keys, so a
 * lookup for any other theme gets null from the outer map.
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

object GreenPalette : MetricTokens.ColorTokens {
    private val palette = run {
        // Level of the token hierarchy this palette belongs to
        val level = MetricTokens.Tier.Component
        // Under Base, Dark has higher channel values than Light (red 0x2B against 0x0C, green 0xB8
        // against 0x88), and both use alpha 0xFF. Debug uses one value for both schemes.
        mapOf(
            Base to mapOf(
                Dark to ColorValue(
                    red = 0x2B,
                    green = 0xB8,
                    blue = 0x71,
                    alpha = 0xFF
                ),
                Light to ColorValue(
                    red = 0x0C,
                    green = 0x88,
                    blue = 0x49,
                    alpha = 0xFF
                ),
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
            ),
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = palette
}
