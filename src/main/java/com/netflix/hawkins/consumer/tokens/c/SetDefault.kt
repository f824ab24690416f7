package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SetDefault: DesignToken.IntValue {
    /**
     * Foundational tier, unlike the neighbouring size tokens, which are Component tier.
     */
    private val tier = DesignToken.Tier.Foundational
    private val metrics = mapOf(HawkinsTheme.Base to 0)

    override val values: Map<HawkinsTheme, Int> = metrics
}
