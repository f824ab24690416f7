/*
 * Provides a fixed color table through MetricTokens.ColorTokens covering the Base, Debug and
 * Eclipse themes, each with a Dark and a Light ColorValue. The map is built once, when the object
 * initializes, and every colors() call returns the same read-only instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object InterfaceProxyHelper : MetricTokens.ColorTokens {
    init {
        val metric = MetricTokens.Tier.Component
    }

    /**
     * Eclipse Light repeats Base Light exactly (128, 128, 128, 26), so switching between those
     * themes in the Light scheme has no effect. The Dark entries differ: Base Dark has 22 in each
     * of its first three components, Eclipse Dark has zeros.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(
                22,
                22,
                22,
                128,
            ),
            ColorScheme.Light to ColorValue(
                128,
                128,
                128,
                26,
            ),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(
                15,
                240,
                15,
                51,
            ),
            ColorScheme.Light to ColorValue(
                15,
                240,
                15,
                51,
            ),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(
                0,
                0,
                0,
                77,
            ),
            ColorScheme.Light to ColorValue(
                128,
                128,
                128,
                26,
            ),
        ),
    )

    /**
     * Same-named property and function: the body reads the property, not this function.
     */
    override fun colors() = colors
}
