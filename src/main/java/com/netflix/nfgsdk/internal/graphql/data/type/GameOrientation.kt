/*
 * Maps GameOrientation raw strings onto Kotlin entries, with UNKNOWN__ standing in for any string
 * other than the two known ones.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("ktlint")
public enum class GameOrientation(
    public val rawValue: kotlin.String
) {
    LANDSCAPE("LANDSCAPE"),
    PORTRAIT("PORTRAIT"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Names the two known raw values; UNKNOWN__ is not included here.
         */
        public val type: EnumType = EnumType("GameOrientation", listOf("LANDSCAPE", "PORTRAIT"))

        /**
         * Exact, case-sensitive match on rawValue: "PORTRAIT" returns PORTRAIT, while "portrait"
         * falls through to UNKNOWN__.
         */
        public fun safeValueOf(rawValue: kotlin.String): GameOrientation = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
