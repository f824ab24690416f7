/*
 * Supplies a fixed table of RGBA channel values, keyed by theme and then by color scheme, through
 * colors(). The table is built once at object initialization and returned as the same map on every
 * call. Only Base and Debug are keys, so any other theme gets null from the outer map.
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

object RedPalette : MetricTokens.ColorTokens {
    private val palette = run {
        // Level of the token hierarchy this palette belongs to
        val level = MetricTokens.Tier.Component
        // Dark and Light under Base carry identical values, so switching scheme never changes this
        // color. Its alpha of 0x66 (102) is lower than the 0xFF used under Base in the green and
        // white palettes.
        mapOf(
            Base to mapOf(
                Dark to ColorValue(
                    red = 0xE5,
                    green = 0x09,
                    blue = 0x14,
                    alpha = 0x66,
                ),
                Light to ColorValue(
                    red = 0xE5,
                    green = 0x09,
                    blue = 0x14,
                    alpha = 0x66,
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
