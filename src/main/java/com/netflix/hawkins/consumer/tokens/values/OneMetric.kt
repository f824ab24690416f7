package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Only Base has an entry; this map holds no Eclipse value.
 */
object OneMetric : ThemedToken {
    private val metrics = TokenCategory.Component.let {
            mapOf(HawkinsTheme.Base to 1)
        }

    override fun themeValues() = metrics
}
