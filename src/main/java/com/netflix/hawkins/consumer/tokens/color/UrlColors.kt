/*
 * Holds a color token for Base, Debug and Eclipse, each split by scheme, and serves it through
 * colors(). Base and Eclipse share the Dark value, Eclipse's Light differs from its Dark only in
 * the last argument (230 against 179), and Debug repeats one value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object UrlColors : MetricTokens.ColorTokens {
    /**
     * Computed on each read, so it never sees colors before initialization even though it is
     * declared first.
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
                    Dark to ColorValue(128, 128, 128, 179),
                    Light to ColorValue(128, 128, 128, 179),
                ),
            HawkinsTheme.Debug to
                mapOf(
                    Dark to ColorValue(15, 240, 15, 153),
                    Light to ColorValue(15, 240, 15, 153),
                ),
            HawkinsTheme.Eclipse to
                mapOf(
                    Dark to ColorValue(128, 128, 128, 179),
                    Light to ColorValue(128, 128, 128, 230),
                ),
        )

    /**
     * Returns the same read-only map, and mapOf keeps the Base, Debug, Eclipse order for
     * iteration.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
