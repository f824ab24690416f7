package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size12: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Only Base is keyed, so Eclipse lookups return null, unlike Size12AllThemes.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 12)

    override val values: Map<HawkinsTheme, Int> = metrics
}
