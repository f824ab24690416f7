package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalWeight400Size13: DesignToken.Typography {
    private val tier = DesignToken.Tier.Functional
    private val fontName = "netflix sans"
    /**
     * Same metrics as ComponentWeight400Size13, and 20 over 13 is not an exact 1.5 ratio.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(400, 13, 20))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
