/*
 * Serves a fixed font name and a typography map keyed only by Base through the two
 * TypographyTokens overrides.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object FunctionalWeight900Size36 : MetricTokens.TypographyTokens {
    private val tier = MetricTokens.Tier.Functional
    private val fontName = "netflix sans"
    private val metrics = mapOf(HawkinsTheme.Base to TypographyValue(900, 36, 45))

    override fun fontFamily(): String = fontName
    /**
     * Returns the same map on each call; any theme other than Base yields null on lookup.
     */
    override fun typography() = metrics
}
