package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Image encoding an ArtworkParams accepts, in the order of preference it is listed.
 */
public enum class ArtworkFormat(
    public val rawValue: kotlin.String
) {
    JPG("JPG"),
    WEBP("WEBP"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("ArtworkFormat", listOf("JPG", "WEBP"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): ArtworkFormat = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
