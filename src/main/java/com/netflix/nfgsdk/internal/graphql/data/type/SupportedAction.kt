package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * A Pinot action the client can carry out when an entity or button offers it; sent in canHandleActions.
 */
public enum class SupportedAction(
    public val rawValue: kotlin.String
) {
    NAVIGATE_TO_ACHIEVEMENTS("NAVIGATE_TO_ACHIEVEMENTS"),
    NAVIGATE_TO_FRIENDS("NAVIGATE_TO_FRIENDS"),
    RESUME_GAME("RESUME_GAME"),
    START_GAME("START_GAME"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("SupportedAction", listOf("NAVIGATE_TO_ACHIEVEMENTS", "NAVIGATE_TO_FRIENDS", "RESUME_GAME", "START_GAME"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): SupportedAction = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
