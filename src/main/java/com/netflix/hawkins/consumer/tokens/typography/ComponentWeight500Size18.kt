/*
 * Serves a fixed font name and a Base-only typography map, with the same values as
 * FunctionalWeight500Size18 but in a separate object.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object ComponentWeight500Size18 : MetricTokens.TypographyTokens {
    private val tier = MetricTokens.Tier.Component
    private val fontName = "netflix sans"
    /**
     * Editing these numbers does not change FunctionalWeight500Size18.
     */
    private val metrics = mapOf(HawkinsTheme.Base to TypographyValue(500, 18, 27))

    override fun fontFamily(): String = fontName
    override fun typography() = metrics
}
