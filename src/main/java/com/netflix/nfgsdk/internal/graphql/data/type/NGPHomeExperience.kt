/*
 * Maps NGPHomeExperience raw strings onto Kotlin entries, with UNKNOWN__ standing in for any
 * string other than the two known ones.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("ktlint")
public enum class NGPHomeExperience(
    public val rawValue: kotlin.String
) {
    OFFLINE_MENU("OFFLINE_MENU"),
    DISCOVERY_HOME("DISCOVERY_HOME"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Names only OFFLINE_MENU and DISCOVERY_HOME; UNKNOWN__ is excluded.
         */
        public val type: EnumType = EnumType("NGPHomeExperience", listOf("OFFLINE_MENU", "DISCOVERY_HOME"))

        /**
         * Exact, case-sensitive lookup: "DISCOVERY_HOME" returns DISCOVERY_HOME, and any other
         * unmatched string returns UNKNOWN__.
         */
        public fun safeValueOf(rawValue: kotlin.String): NGPHomeExperience = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
