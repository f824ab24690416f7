package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size8: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Same value as Eclipse in Size16, but only Base is keyed here.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 8)

    override val values: Map<HawkinsTheme, Int> = metrics
}
