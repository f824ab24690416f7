package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalWeight900Size36: DesignToken.Typography {
    private val tier = DesignToken.Tier.Functional
    private val fontName = "netflix sans"
    /**
     * The third value is 1.25 times the second here (36 × 1.25 = 45), not 1.5.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(900, 36, 45))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
