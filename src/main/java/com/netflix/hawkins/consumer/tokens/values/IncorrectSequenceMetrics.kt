package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Only Base is mapped, to 6; no Eclipse value is provided.
 */
object IncorrectSequenceMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 6)
        }

    override fun themeValues() = metrics
}
