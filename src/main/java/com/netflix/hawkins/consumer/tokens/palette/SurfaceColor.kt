/*
 * Singleton table for the component-tier surface color, filled once in init and handed out
 * unchanged by colors(). Light is opaque white in both Base and Eclipse. Dark differs: it is 22
 * gray in Base and the lighter 35 gray in Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object SurfaceColor : MetricTokens.ColorTokens {
    private val colorsByTheme: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

    /**
     * Dark Base equals FunctionalSurfaceColor's Dark Base value and Dark Eclipse equals
     * FunctionalRaisedSurfaceColor's, while Debug uses a green at alpha 51, 20% of 255.
     */
    init {
        val category = MetricTokens.Tier.Component
        // Values are red, green, blue, alpha
        colorsByTheme = mapOf(
            HawkinsTheme.Base to mapOf(
                Dark to ColorValue(22, 22, 22, 255),
                Light to ColorValue(255, 255, 255, 255)
            ),
            HawkinsTheme.Debug to mapOf(
                Dark to ColorValue(15, 240, 15, 51),
                Light to ColorValue(15, 240, 15, 51)
            ),
            HawkinsTheme.Eclipse to mapOf(
                Dark to ColorValue(35, 35, 35, 255),
                Light to ColorValue(255, 255, 255, 255)
            )
        )
    }

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorsByTheme
}
