/*
 * Holds a single color token for the Base theme, with the same value under Dark and Light, and
 * exposes it through colors() via the values getter.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object SequenceNumberColors : MetricTokens.ColorTokens {
    /**
     * A getter rather than an initializer, because colors is assigned later in declaration order
     * and would still be null at this point.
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
                    Dark to ColorValue(255, 255, 255, 204),
                    Light to ColorValue(255, 255, 255, 204),
                ),
        )

    /**
     * Each call returns the one map built at initialization.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
