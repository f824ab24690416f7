package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size16: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Eclipse overrides Base with half the size, so 16 becomes 8.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to 16,
        HawkinsTheme.Eclipse to 8,
    )

    override val values: Map<HawkinsTheme, Int> = metrics
}
