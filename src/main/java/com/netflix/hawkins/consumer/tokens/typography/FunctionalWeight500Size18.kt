package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalWeight500Size18: DesignToken.Typography {
    /**
     * Functional tier, with metrics that match the Component-tier ComponentWeight500Size18
     * exactly.
     */
    private val tier = DesignToken.Tier.Functional
    private val fontName = "netflix sans"
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(500, 18, 27))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
