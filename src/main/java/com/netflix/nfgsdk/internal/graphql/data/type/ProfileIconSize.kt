package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Square edge length, in pixels, of a profile icon image. Operations pass it as the size argument
 * of the icon's image field.
 */
public enum class ProfileIconSize(
    public val rawValue: kotlin.String
) {
    SQUARE_32("SQUARE_32"),
    SQUARE_64("SQUARE_64"),
    SQUARE_100("SQUARE_100"),
    SQUARE_200("SQUARE_200"),
    SQUARE_320("SQUARE_320"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("ProfileIconSize", listOf("SQUARE_32", "SQUARE_64", "SQUARE_100", "SQUARE_200", "SQUARE_320"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): ProfileIconSize = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
