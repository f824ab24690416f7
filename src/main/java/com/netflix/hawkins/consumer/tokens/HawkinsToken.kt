package com.netflix.hawkins.consumer.tokens

/**
 * Token kinds under the names screens use for parameter types.
 */
public interface HawkinsToken {

    /**
     * A typography token that a screen takes as a text style, such as the label style of a button.
     */
    public interface Typography : HawkinsToken, MetricTokens.TypographyTokens
}
