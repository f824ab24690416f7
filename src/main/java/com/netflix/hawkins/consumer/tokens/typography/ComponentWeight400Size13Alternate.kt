package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentWeight400Size13Alternate: DesignToken.Typography {
    private val tier = DesignToken.Tier.Component
    private val fontName = "netflix sans"
    /**
     * Tier, font name and metrics all equal ComponentWeight400Size13, so only the object differs.
     */
    private val metrics = mapOf(HawkinsTheme.Base to DesignToken.Typography.Metrics(400, 13, 20))

    override val fontFamily: String = fontName
    override fun themeMetrics() = metrics
}
