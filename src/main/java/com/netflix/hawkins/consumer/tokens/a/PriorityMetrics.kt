package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.DynamicColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Both colour modes hold the same opaque value under Base, so this token looks the same in dark
 * and light.
 */
object PriorityMetrics : ColorToken.ThemedColor {

    // Red, green, blue and alpha per theme and colour mode
    override val metrics: Map<HawkinsTheme, Map<DynamicColorMode, ColorToken.ThemedColor.Rgba>>

    init {
        val tier = ColorToken.Tier.Component
        // metrics is assigned here once, when the object is first accessed. Debug alpha 51 of 255
        // is 20% opacity. A theme with no entry, such as Eclipse, returns null on lookup.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(229, 9, 20, 255),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(229, 9, 20, 255),
                    ),),),
            Pair(
                HawkinsTheme.Debug,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(15, 240, 15, 51),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(15, 240, 15, 51),
                    ),),),)
    }
}
