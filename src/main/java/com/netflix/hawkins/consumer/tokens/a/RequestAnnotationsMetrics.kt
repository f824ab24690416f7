package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.DynamicColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object RequestAnnotationsMetrics : ColorToken.ThemedColor {

    // Red, green, blue and alpha per theme and colour mode
    override val metrics: Map<HawkinsTheme, Map<DynamicColorMode, ColorToken.ThemedColor.Rgba>>

    init {
        val tier = ColorToken.Tier.Foundational
        // Only Base is listed, so a lookup under Debug or any other theme returns null. The opaque
        // grey is identical in both modes.
        metrics = mapOf(
            Pair(
                HawkinsTheme.Base,
                mapOf(
                    Pair(
                        DynamicColorMode.Dark,
                        ColorToken.ThemedColor.Rgba(196, 196, 196, 255),
                    ),
                    Pair(
                        DynamicColorMode.Light,
                        ColorToken.ThemedColor.Rgba(196, 196, 196, 255),
                    ),),),)
    }
}
