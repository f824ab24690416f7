package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.DynamicColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Alpha 179 of 255 is about 70% opacity, and Debug alpha 153 is 60%.
 */
object ResolutionIntentMetrics : ColorToken.ThemedColor {

    // Red, green, blue and alpha per theme and colour mode
    override val metrics: Map<HawkinsTheme, Map<DynamicColorMode, ColorToken.ThemedColor.Rgba>>

    init {
        val tier = ColorToken.Tier.Component
        // Eclipse matches Base in dark mode but raises the light-mode alpha from 179 to 230, about
        // 90%. Its values are written out separately, so a change to Base does not reach Eclipse.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(128, 128, 128, 179),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(128, 128, 128, 179),
                    ),),),
            Pair(
                HawkinsTheme.Debug,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(15, 240, 15, 153),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(15, 240, 15, 153),
                    ),),),
            Pair(
                HawkinsTheme.Eclipse,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(128, 128, 128, 179),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(128, 128, 128, 230),
                    ),),),)
    }
}
