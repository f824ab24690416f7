package com.netflix.hawkins.consumer.tokens

/**
 * Design tokens as the component token tables (`compose.tokens.component`) name them.
 */
public interface DesignTokens {
    /**
     * One slot of a component token table: a Hawkins colour token.
     */
    public interface Token : MetricTokens.ColorTokens
}
