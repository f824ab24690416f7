/*
 * Holds the one colour table that colorTokenFor returns for every ColorToken.Key, so all keys
 * resolve to these values, looked up by theme and then by scheme.
 */
package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.ColorTokens.ColorValue
import com.netflix.hawkins.consumer.tokens.color.ColorToken

/**
 * Implements ColorToken rather than MetricTokens.ColorTokens like the other tables, which lets
 * colorTokenFor return it as its ColorToken result.
 */
internal object DefaultColors : ColorToken {

    /**
     * Only Base and Debug are keyed, so reading any other theme from the returned map gives null
     * rather than a fallback.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            ColorScheme.Dark to ColorValue(255, 255, 255, 255),
            ColorScheme.Light to ColorValue(0, 0, 0, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ColorScheme.Dark to ColorValue(15, 240, 15, 51),
            ColorScheme.Light to ColorValue(15, 240, 15, 51)
        )
    )

    override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> = colors
}
