package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size21: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Single Base entry, so a lookup for any other theme returns null.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 21)

    override val values: Map<HawkinsTheme, Int> = metrics
}
