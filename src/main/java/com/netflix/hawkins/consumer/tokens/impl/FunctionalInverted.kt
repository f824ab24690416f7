/*
 * Holds a singleton colour token as a theme-then-scheme lookup table. The table is built once and
 * returned directly by colors(), so every caller shares one map.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Debug
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

public object FunctionalInverted : MetricTokens.ColorTokens {
    // Category of this token, read before the color table is built
    init {
        val category = MetricTokens.Tier.Functional
    }

    /**
     * Base is the mirror of ComponentInvertedFull: Dark gets 0,0,0 and Light gets 255,255,255,
     * both with fourth component 255. Debug shares one value with fourth component 51 across both
     * schemes.
     */
    private val colors = mapOf(
        Base to mapOf( Dark to ColorValue(0, 0, 0, 255), Light to ColorValue(255, 255, 255, 255)),
        Debug to mapOf( Dark to ColorValue(15, 240, 15, 51), Light to ColorValue(15, 240, 15, 51))
    )
    override fun colors()=colors
}
