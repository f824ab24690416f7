package com.netflix.hawkins.consumer.tokens.getMetric

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * A colour token of the `a` palette, as its lookup functions (`tokens.a.getMetric`, `putMetric` ...) return it.
 */
public interface CompositeMetrics : MetricTokens.ColorTokens {
    /**
     * Lookup key of those functions: the tier of the token asked for.
     */
    @JvmInline
    public value class putMetric(public val tier: MetricTokens.Tier)
}
