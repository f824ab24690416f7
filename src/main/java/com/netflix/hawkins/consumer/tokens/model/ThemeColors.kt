package com.netflix.hawkins.consumer.tokens.model

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * A colour token that `colors.colorsFor` returns.
 */
public interface ThemeColors : MetricTokens.ColorTokens {
    /**
     * Lookup key of `colorsFor`: the name of the colour asked for.
     */
    @JvmInline
    public value class Key(public val name: String)
}
