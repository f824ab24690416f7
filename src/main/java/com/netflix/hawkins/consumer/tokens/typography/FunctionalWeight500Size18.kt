/*
 * Serves a fixed font name and a Base-only typography map, with the same values as
 * ComponentWeight500Size18 but a Functional tier.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object FunctionalWeight500Size18 : MetricTokens.TypographyTokens {
    private val tier = MetricTokens.Tier.Functional
    private val fontName = "netflix sans"
    /**
     * This is a separate map from ComponentWeight500Size18's, so changing one leaves the other
     * unchanged.
     */
    private val metrics = mapOf(HawkinsTheme.Base to TypographyValue(500, 18, 27))

    override fun fontFamily(): String = fontName
    override fun typography() = metrics
}
