package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SizeMax: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Only Base is keyed, so Eclipse lookups return null rather than 9999.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 9999)

    override val values: Map<HawkinsTheme, Int> = metrics
}
