package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size6: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Only Base is keyed, so other themes get null from values.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 6)

    override val values: Map<HawkinsTheme, Int> = metrics
}
