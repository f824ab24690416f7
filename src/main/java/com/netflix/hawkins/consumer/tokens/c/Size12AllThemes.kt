package com.netflix.hawkins.consumer.tokens.c

import com.netflix.hawkins.consumer.tokens.DesignToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Size12AllThemes: DesignToken.IntValue {
    private val tier = DesignToken.Tier.Component
    /**
     * Both themes are keyed to 12, so neither a Base nor an Eclipse lookup returns null.
     */
    private val metrics = mapOf(
        HawkinsTheme.Base to 12,
        HawkinsTheme.Eclipse to 12,
    )

    override val values: Map<HawkinsTheme, Int> = metrics
}
