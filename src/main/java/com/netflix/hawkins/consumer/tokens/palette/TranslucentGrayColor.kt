/*
 * Singleton table for a see-through gray, built once in init and returned unchanged by colors().
 * Base keeps mid gray 128 on both schemes but varies the alpha: 51, 20% of 255, on Dark and 102,
 * 40%, on Light.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TranslucentGrayColor : MetricTokens.ColorTokens {
    /**
     * Only Base and Debug are keys, so a Map.get for other themes returns null. Debug uses a
     * 60%-alpha green in both schemes.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(128, 128, 128, 51),
                Light to ColorValue(128, 128, 128, 102)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 153),
                Light to ColorValue(15, 240, 15, 153)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
