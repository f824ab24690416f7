package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size4: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Only Base has an entry, so values[HawkinsTheme.Eclipse] returns null.
     */
    private val metrics = mapOf(HawkinsTheme.Base to 4)

    override val values: Map<HawkinsTheme, Int> = metrics
}
