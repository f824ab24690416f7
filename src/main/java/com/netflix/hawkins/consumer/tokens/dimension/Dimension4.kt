package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.definition.DimensionToken
import com.netflix.hawkins.consumer.tokens.definition.TokenLevel

/**
 * Only Base is keyed, with 4. Other themes have no entry, so lookups for them return null.
 */
object Dimension4 : DimensionToken {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = TokenLevel.Component
        mapOf(
            Base to 4,
        )
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
