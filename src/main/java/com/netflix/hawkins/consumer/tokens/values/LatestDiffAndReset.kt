package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base and Eclipse both map to 20, so switching theme leaves this value unchanged.
 */
object LatestDiffAndReset : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
        mapOf(HawkinsTheme.Base to 20, HawkinsTheme.Eclipse to 20)
    }

    override fun themeValues() = metrics
}
