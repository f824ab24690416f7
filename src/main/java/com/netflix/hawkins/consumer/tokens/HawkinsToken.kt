package com.netflix.hawkins.consumer.tokens

/**
 * Token kinds under the names screens use for parameter types.
 */
public interface HawkinsToken {

    /**
     * A typography token that a screen takes as a text style, such as the label style of a button.
     */
    public interface Typography : HawkinsToken, MetricTokens.TypographyTokens {

        /**
         * Lets screens name typography tokens as HawkinsToken.Typography.<name> (extensions in the
         * typography package).
         */
        public companion object
    }

    /**
     * Lets screens name colour tokens as HawkinsToken.Color.<name> (extensions in the colour package).
     */
    public object Color
}
