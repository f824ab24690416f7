package com.netflix.hawkins.consumer.component.button

import com.netflix.hawkins.consumer.tokens.HawkinsTheme

public sealed class ButtonMetrics {

    /**
     * The metrics for a button.
     *
     * @param theme - The theme the button metrics are taken from.
     */
    public data class Button(
        public val theme: HawkinsTheme.Button,
    ) : ButtonMetrics()

    /**
     * The metrics needed for a button countdown label.
     */
    public class ButtonCountdown protected constructor() : ButtonMetrics() {
        /**
         * This is always null, as nothing in this class assigns it.
         */
        public val theme: HawkinsTheme.ButtonCountdown? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ButtonCountdown) {
                return false
            }
            return theme == other.theme
        }

        /**
         * A null theme hashes to 0. This agrees with equals, where two null themes compare equal.
         */
        override fun hashCode(): Int = theme.hashCode()

        override fun toString(): String = "ButtonCountdown(theme=$theme)"
    }
}
