/*
 * Maps ArtworkContentBranding raw strings onto Kotlin entries, with UNKNOWN__ standing in for any
 * string that matches neither known value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("ktlint")
public enum class ArtworkContentBranding(
    public val rawValue: kotlin.String
) {
    N_GAMES("N_GAMES"),
    NETFLIX_GAMES("NETFLIX_GAMES"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Lists only the two known raw values; UNKNOWN__ is left out because it is a local
         * fallback.
         */
        public val type: EnumType = EnumType("ArtworkContentBranding", listOf("N_GAMES", "NETFLIX_GAMES"))

        /**
         * Compares rawValue exactly and case-sensitively, so "n_games" matches nothing and returns
         * UNKNOWN__ instead of throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): ArtworkContentBranding = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
