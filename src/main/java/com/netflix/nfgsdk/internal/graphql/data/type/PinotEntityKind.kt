package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Kind of entity an entity treatment can show; sent in canHandleEntityKinds.
 */
public enum class PinotEntityKind(
    public val rawValue: kotlin.String
) {
    GAME("GAME"),
    VIDEO("VIDEO"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("PinotEntityKind", listOf("GAME", "VIDEO"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): PinotEntityKind = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
