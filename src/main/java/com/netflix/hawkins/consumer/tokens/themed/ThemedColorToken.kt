package com.netflix.hawkins.consumer.tokens.themed

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * A colour token that `colors.themedColorToken` returns.
 */
public interface ThemedColorToken : MetricTokens.ColorTokens {
    /**
     * Lookup key of `themedColorToken`: the id (name) of the token asked for.
     */
    @JvmInline
    public value class Id(public val name: String)
}
