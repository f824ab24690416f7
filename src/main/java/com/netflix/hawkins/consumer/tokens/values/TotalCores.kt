package com.netflix.hawkins.consumer.tokens.values

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.model.ThemedToken
import com.netflix.hawkins.consumer.tokens.model.TokenCategory

/**
 * Same pairs as ScNProcessorsConf (Base 4, Eclipse 12); editing one does not change the other.
 */
object TotalCores : ThemedToken {
    private val metrics: Map<HawkinsTheme, Int> = TokenCategory.Component.let {
        mapOf(HawkinsTheme.Base to 4, HawkinsTheme.Eclipse to 12)
    }

    override fun themeValues() = metrics
}
