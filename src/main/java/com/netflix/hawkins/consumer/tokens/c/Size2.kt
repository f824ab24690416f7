package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size2: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Same value as SpacingHairline, but a separate object with its own name.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 2)

    override val values: Map<HawkinsTheme, Int> = metrics
}
