package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * A colour token that `palette.colorTokenFor` and `request.forMetric` return.
 */
public interface ColorToken : MetricTokens.ColorTokens {
    /**
     * Lookup key of those functions: the name of the colour asked for.
     */
    @JvmInline
    public value class Key(public val name: String)
}
