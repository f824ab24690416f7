/*
 * Singleton table for the functional-tier base surface gray, filled once in init and returned
 * as-is by colors(). Base is near black (22, 22, 22) on Dark and near white (242, 242, 242) on
 * Light, both opaque, while Debug uses a 20%-alpha green for both schemes.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object FunctionalSurfaceColor : MetricTokens.ColorTokens {
    /**
     * Only Base and Debug are keys, so a Map.get for any other theme, such as Eclipse, returns
     * null.
     */
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    init {
        val category = MetricTokens.Tier.Functional
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(22, 22, 22, 255),
                Light to ColorValue(242, 242, 242, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 51),
                Light to ColorValue(15, 240, 15, 51)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
