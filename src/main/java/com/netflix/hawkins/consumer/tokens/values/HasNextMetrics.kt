package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Base alone maps to 6; every call returns this same stored map instance.
 */
object HasNextMetrics : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
        mapOf(HawkinsTheme.Base to 6)
    }

    override fun themeValues() = metrics
}
