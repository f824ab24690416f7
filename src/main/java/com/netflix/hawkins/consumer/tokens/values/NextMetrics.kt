package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Only Base is mapped, to 20; unlike LatestDiffAndReset, this map has no Eclipse entry.
 */
object NextMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
        mapOf(HawkinsTheme.Base to 20)
    }

    override fun themeValues() = metrics
}
