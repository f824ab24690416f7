package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.MetricTokens

/**
 * A typography token that `d.toTypographyToken` returns.
 */
public interface TypographyToken : MetricTokens.TypographyTokens {
    /**
     * The variant of text a typography token is looked up for, by name.
     */
    @JvmInline
    public value class Variant(public val name: String)
}
