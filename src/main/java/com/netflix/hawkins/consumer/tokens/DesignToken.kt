package com.netflix.hawkins.consumer.tokens

/**
 * Design tokens as `typography.typographyFor` names them.
 */
public interface DesignToken {
    /**
     * A typography token.
     */
    public interface Typography : MetricTokens.TypographyTokens {
        /**
         * Lookup key of `typographyFor`: the name of the text style asked for.
         */
        @JvmInline
        public value class Style(public val name: String)
    }
}
