/*
 * Holds one fixed color token, keyed by theme then by color scheme, and returns it through
 * colors() by way of the values getter. Only Base is defined, and it has the same value for Dark
 * and Light.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.ColorScheme.Dark
import com.netflix.hawkins.consumer.tokens.ColorScheme.Light
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object AnnotationTypeColors : MetricTokens.ColorTokens {
    /**
     * A getter, so it is computed on each read. Declaring it above colors is therefore harmless,
     * whereas an initializer here would run first and capture null.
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
                    Dark to ColorValue(10, 163, 86, 255),
                    Light to ColorValue(10, 163, 86, 255),
                ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = values
}
