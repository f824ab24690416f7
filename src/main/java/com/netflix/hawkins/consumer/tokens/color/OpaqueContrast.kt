/*
 * Supplies one color token as a nested read-only map keyed by theme and then color scheme, created
 * when the object is first initialized. colors() returns that same map on every call, and the Base
 * values here match OpaqueContrastVariant.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object OpaqueContrast : MetricTokens.ColorTokens {
    /**
     * The local is never read; the block only evaluates MetricTokens.Tier.Component once, when
     * this object is first initialized.
     */
    init {
        @Suppress("UNUSED_VARIABLE")
        val category = MetricTokens.Tier.Component
    }

    /**
     * Base keeps a separate value per scheme, Debug reuses one value for both, and no other theme
     * is a key, so a get for one returns null.
     */
    private val colors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
