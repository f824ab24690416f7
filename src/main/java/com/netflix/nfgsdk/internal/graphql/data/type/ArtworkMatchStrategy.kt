package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * How the server picks among artwork sizes when none matches the requested dimension exactly.
 */
public enum class ArtworkMatchStrategy(
    public val rawValue: kotlin.String
) {
    CLOSEST("CLOSEST"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("ArtworkMatchStrategy", listOf("CLOSEST"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): ArtworkMatchStrategy = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
