/*
 * Functional-tier singleton implementing TypographyToken; the package's Variant extension returns
 * it for every variant, so all variants share its font family and Base entry.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens
import com.netflix.hawkins.consumer.tokens.MetricTokens.TypographyTokens.TypographyValue
import com.netflix.hawkins.consumer.tokens.typography.TypographyToken

object FunctionalLargeText : TypographyToken {

    private val fontFamily: String

    init {
        val category = MetricTokens.Tier.Functional
        fontFamily = "netflix sans"
    }

    private val sizes = mapOf(
        HawkinsTheme.Base to TypographyValue(400, 24, 30),
    )

    override fun fontFamily(): String = fontFamily

    /**
     * Returns the same read-only map on each call.
     */
    override fun typography(): Map<HawkinsTheme, TypographyValue> = sizes
}
