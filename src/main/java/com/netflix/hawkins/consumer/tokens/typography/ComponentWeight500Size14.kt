package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentWeight500Size14: DesignToken.Typography {
    private val tier = DesignToken.Tier.Component
    private val fontName = "netflix sans"
    /**
     * The third value is 1.5 times the second (14 × 1.5 = 21), with no Eclipse entry.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(500, 14, 21))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
