package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Only Base is mapped, to 2; this map has no Eclipse entry.
 */
object ScClkTckMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 2)
        }

    override fun themeValues() = metrics
}
