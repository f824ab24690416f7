/*
 * Holds a single color token's values by theme and color scheme, returned as one shared map. The
 * Base theme pairs a Dark and a Light value; Debug sets the same value for both.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Blue : MetricTokens.ColorTokens {
    /**
     * This block only creates a local tier value and leaves the token's data untouched.
     */
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            29, 82, 157, 255
                        ),
                        ColorScheme.Light to ColorValue(
                            68, 142, 244, 255
                        ),
                    ),
            HawkinsTheme.Debug to mapOf(
                ColorScheme.Dark to ColorValue(
                    15, 240, 15, 153
                ),
                ColorScheme.Light to ColorValue(
                    15, 240, 15, 153
                ),
            ),
        )

    /**
     * No copy is made, so every caller sees the same map instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
