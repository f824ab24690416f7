package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base is 4 and Eclipse is 12, so the two themes differ by 8.
 */
object ScNProcessorsConf : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 4, HawkinsTheme.Eclipse to 12)
        }

    override fun themeValues() = metrics
}
