package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme.Base
import com.netflix.hawkins.consumer.tokens.definition.DimensionToken
import com.netflix.hawkins.consumer.tokens.definition.TokenLevel

/**
 * This holds the same single Base value of 16 as Dimension16, but as a separate object, so either
 * can change without the other.
 */
object Dimension16Alternate : DimensionToken {
    private val metrics: Map<HawkinsTheme, Int> = run {
        // Level of the token hierarchy these values belong to
        val level = TokenLevel.Component
        mapOf(
            Base to 16,
        )
    }

    override fun dimensions(): Map<HawkinsTheme, Int> = metrics
}
