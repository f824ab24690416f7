package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.DynamicColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * Under Base, white is used on dark and black on light, each at alpha 102, or 40% opacity, so the
 * token contrasts with either background.
 */
object ReaderMetrics : ColorToken.ThemedColor {

    // Red, green, blue and alpha per theme and colour mode
    override val metrics: Map<HawkinsTheme, Map<DynamicColorMode, ColorToken.ThemedColor.Rgba>>

    init {
        val tier = ColorToken.Tier.Component
        // Debug alpha 153 is 60% opacity. Themes left out of this map return null when looked up.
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
