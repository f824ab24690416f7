package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.DynamicColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Under Base the colour flips with the mode: white on dark and black on light. Both use alpha 102
 * of 255, which is 40% opacity.
 */
object ProcessorCountFromProcMetrics : ColorToken.ThemedColor {

    // Red, green, blue and alpha per theme and colour mode
    override val metrics: Map<HawkinsTheme, Map<DynamicColorMode, ColorToken.ThemedColor.Rgba>>

    init {
        val tier = ColorToken.Tier.Component
        // Debug alpha 153 is 60% opacity. Any theme that needs this token must be listed, because
        // a missing theme gives null from the map.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(255, 255, 255, 102),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(0, 0, 0, 102),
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
                    ),),),)
    }
}
