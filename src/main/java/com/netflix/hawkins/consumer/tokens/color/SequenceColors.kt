/*
 * Holds a color token for three themes, each split into Dark and Light, and serves it through
 * colors(). Base and Eclipse share the Light value and differ only in Dark, while Debug uses one
 * value for both schemes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object SequenceColors : MetricTokens.ColorTokens {
    /**
     * Read through a getter, so it sees colors only after the object is fully initialized, even
     * though it is declared first.
     */
    private val values: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>
        get() = colors

    init {
        // Tier this token belongs to.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Component
    }

    @Suppress("ktlint:standard:max-line-length")
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Dark to ColorValue(22, 22, 22, 51),
                    Light to ColorValue(255, 255, 255, 255),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    Dark to ColorValue(15, 240, 15, 51),
                    Light to ColorValue(15, 240, 15, 51),
                ),
            HawkinsTheme.Eclipse to
                mapOf(
                    Dark to ColorValue(0, 0, 0, 51),
                    Light to ColorValue(255, 255, 255, 255),
                ),
        )

    /**
     * mapOf keeps insertion order, so iteration yields Base, then Debug, then Eclipse.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
