package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum of the TVUIArtworkCapability input's deviceResolution and artworkResolution ([TerminationType]). No document, selection or
 * caller names its schema name or any of its values, so only UNKNOWN__ exists, and the class name stands for the schema name.
 */
public enum class StatsService(
    public val rawValue: kotlin.String
) {
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("StatsService", emptyList())

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): StatsService = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
