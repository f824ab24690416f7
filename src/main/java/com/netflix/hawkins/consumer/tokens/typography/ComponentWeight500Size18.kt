package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentWeight500Size18: DesignToken.Typography {
    private val tier = DesignToken.Tier.Component
    private val fontName = "netflix sans"
    /**
     * The third value is 1.5 times the second (18 × 1.5 = 27), and only Base is keyed.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(500, 18, 27))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
