/*
 * Holds one color token, defined only for the Base theme, and returns it through colors(). Both
 * schemes map to a ColorValue whose four arguments are all zero.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object TimeoutMsColors : MetricTokens.ColorTokens {
    /**
     * Reads colors through a getter, because a plain initializer here would run before colors is
     * set.
     */
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Foundational
    }

    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to ColorValue(0, 0, 0, 0),
                    Light to ColorValue(0, 0, 0, 0),
                ),
        )

    /**
     * Callers that ask this map for Debug or Eclipse find no entry.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
