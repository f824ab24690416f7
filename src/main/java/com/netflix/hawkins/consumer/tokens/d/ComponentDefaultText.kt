/*
 * Singleton component-tier token that returns a fixed font family and a theme map with one entry.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object ComponentDefaultText : MetricTokens.TypographyTokens {

    private val fontFamily: String

    init {
        val category = MetricTokens.Tier.Component
        fontFamily = "netflix sans"
    }

    /**
     * Only Base has an entry, so looking up any other theme in typography() yields null.
     */
    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyValue(400, 16, 24),
    )

    override fun fontFamily(): String = fontFamily

    override fun typography(): Map<HawkinsTheme, TypographyValue> = sizes
}
