/*
 * Serves a fixed font name and a Base-only typography map through the two TypographyTokens
 * overrides.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object ComponentWeight400Size13 : MetricTokens.TypographyTokens {
    private val tier = MetricTokens.Tier.Component
    private val fontName = "netflix sans"
    private val metrics = mapOf(HawkinsTheme.Base to TypographyValue(400, 13, 20))

    override fun fontFamily(): String = fontName
    /**
     * Returns the same map on each call, so a lookup for Eclipse gets null.
     */
    override fun typography() = metrics
}
