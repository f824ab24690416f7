/*
 * Holds the overlay colour table: for each of three keyed themes, one ColorValue per colour
 * scheme, looked up through colors() by theme and then by scheme.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

internal object GrayOverlayColors : MetricTokens.ColorTokens {

    /**
     * Unlike Gray20Colors and Gray30Colors, Base differs by scheme here (fourth argument 102 in
     * Dark, 51 in Light), and Eclipse is keyed, with a Light entry of all zeros matching
     * TransparentColors.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(128, 128, 128, 102),
            ColorScheme.Light to ColorValue(128, 128, 128, 51),
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 153),
            ColorScheme.Light to ColorValue(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 10),
            ColorScheme.Light to ColorValue(0, 0, 0, 0),
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
