package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SpacingHairline: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Holds 2, the same value as Size2, and changing one leaves the other.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 2)

    override val values: Map<HawkinsTheme, Int> = metrics
}
