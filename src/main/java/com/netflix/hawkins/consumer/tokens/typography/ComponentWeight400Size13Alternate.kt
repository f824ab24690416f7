/*
 * Serves a fixed font name and a Base-only typography map, with the same values as
 * ComponentWeight400Size13 but in a separate object.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object ComponentWeight400Size13Alternate : MetricTokens.TypographyTokens {
    private val tier = MetricTokens.Tier.Component
    private val fontName = "netflix sans"
    /**
     * Editing these numbers does not change ComponentWeight400Size13.
     */
    private val metrics = mapOf(HawkinsTheme.Base to TypographyValue(400, 13, 20))

    override fun fontFamily(): String = fontName
    override fun typography() = metrics
}
