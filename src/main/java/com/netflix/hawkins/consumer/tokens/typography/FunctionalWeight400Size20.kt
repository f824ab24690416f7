package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalWeight400Size20: DesignToken.Typography {
    private val tier = DesignToken.Tier.Functional
    private val fontName = "netflix sans"
    /**
     * The third value is 1.5 times the second (20 × 1.5 = 30), and only Base is keyed.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(400, 20, 30))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
