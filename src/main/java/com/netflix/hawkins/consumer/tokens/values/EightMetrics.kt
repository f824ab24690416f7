package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Only Base is mapped, to 8; Eclipse is absent from this map.
 */
object EightMetrics : ThemedToken {
    private val metrics = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 8)
        }

    override fun themeValues() = metrics
}
