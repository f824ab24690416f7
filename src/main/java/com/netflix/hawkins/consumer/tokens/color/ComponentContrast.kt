/*
 * Holds one fixed Component-tier color token as a nested table, keyed first by HawkinsTheme and
 * then by ColorScheme, built once when the object is first used and returned unchanged by
 * colors(). Base gives Dark and Light different values, while Debug gives both schemes the same
 * value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object ComponentContrast : MetricTokens.ColorTokens {
    /**
     * Kotlin runs this block on first access to the object, and before themeColors is built,
     * because it comes first in the body.
     */
    init {
        // Reads the token's category; the value is not used.
        val category = MetricTokens.Tier.Component
    }

    /**
     * Only Base and Debug are keys, so a lookup for any other theme, such as Eclipse, finds no
     * entry in this table.
     */
    private val themeColors: Map<HawkinsTheme,
        Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                255, 255, 255, 255,
            ),
            ColorScheme.Light to ColorValue(
                0, 0, 0, 255,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15, 240, 15, 153,
            ),
            ColorScheme.Light to ColorValue(
                15, 240, 15, 153,
            ),
        ),
    )

    /**
     * Returns the stored map itself rather than building a new one, so every call yields the same
     * instance.
     */
    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = themeColors
}
