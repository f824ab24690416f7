/*
 * Singleton component-tier token that returns a fixed font family and a single theme entry, with
 * smaller values than the default and medium variants.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue

object ComponentSmallText : MetricTokens.TypographyTokens {

    private val fontFamily: String

    init {
        val category = MetricTokens.Tier.Component
        fontFamily = "netflix sans"
    }

    /**
     * Looking up any theme other than Base returns null.
     */
    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyValue(400, 13, 20),
    )

    override fun fontFamily(): String = fontFamily

    override fun typography(): Map<HawkinsTheme, TypographyValue> = sizes
}
