/*
 * Supplies one color token, whose init names the Foundational tier, through a table that has only
 * the Base theme, with identical Dark and Light values.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue

object Gray10 : MetricTokens.ColorTokens {
    init {
        // Tier of this token; read but not otherwise used.
        @Suppress("UNUSED_VARIABLE")
        val tier = MetricTokens.Tier.Foundational
    }

    /**
     * There is no Debug or other theme key, so looking up any theme but Base returns null, unlike
     * the tokens here that also define Debug.
     */
    private val colorMap: Map<HawkinsTheme, Map<ColorScheme, ColorValue>> =
        mapOf(
            HawkinsTheme.Base to
                    mapOf(
                        ColorScheme.Dark to ColorValue(
                            128, 128, 128, 26
                        ),
                        ColorScheme.Light to ColorValue(
                            128, 128, 128, 26
                        ),
                    ),
        )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colorMap
}
