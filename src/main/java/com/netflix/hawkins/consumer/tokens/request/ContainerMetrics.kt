/*
 * Holds a constant two-level color table, first by theme and then by Dark or Light scheme, which
 * colors() exposes unchanged.
 */
package com.netflix.hawkins.consumer.tokens.request

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ContainerMetrics : MetricTokens.ColorTokens {
    /**
     * Base, Debug and Eclipse have entries, and a lookup for any other theme gets null. Eclipse
     * Light repeats Base Light, and Debug gives both schemes one value. If a key is repeated in
     * mapOf, the last pair is kept.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Dark to ColorValue(22, 22, 22, 51),
            Light to ColorValue(255, 255, 255, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            Dark to ColorValue(15, 240, 15, 51),
            Light to ColorValue(15, 240, 15, 51),
        ),
        HawkinsTheme.Eclipse to mapOf(
            Dark to ColorValue(0, 0, 0, 51),
            Light to ColorValue(255, 255, 255, 255),
        ),

    )

    /**
     * No copy is made: every caller gets this one read-only map.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
