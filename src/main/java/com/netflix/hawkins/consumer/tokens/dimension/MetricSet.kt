package com.netflix.hawkins.consumer.tokens.dimension

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * Dimension token: one value in dp per [HawkinsTheme]. A theme that the token leaves out looks up
 * as null, and composeDp then falls back to [HawkinsTheme.Base].
 */
public interface MetricSet : MetricTokens {

    public val valuesByTheme: Map<HawkinsTheme, Int>
}
