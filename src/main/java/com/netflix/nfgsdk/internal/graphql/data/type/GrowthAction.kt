package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Growth action a support-url request was started from. No value of this schema enum is known to this client yet, so only UNKNOWN__ exists and callers leave the field Absent.
 */
public enum class GrowthAction(
    public val rawValue: kotlin.String
) {
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("GrowthAction", emptyList())

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): GrowthAction = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
