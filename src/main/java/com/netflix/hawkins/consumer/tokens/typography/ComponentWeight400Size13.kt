package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentWeight400Size13: DesignToken.Typography {
    private val tier = DesignToken.Tier.Component
    private val fontName = "netflix sans"
    /**
     * Same metrics as FunctionalWeight400Size13 and the Alternate, and 20 is not 1.5 × 13.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(400, 13, 20))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
