/*
 * Maps PinotBackgroundKind raw strings onto entries; it has one known value, and UNKNOWN__ catches
 * anything else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("ktlint")
public enum class PinotBackgroundKind(
    public val rawValue: kotlin.String
) {
    STANDARD_RADIAL_GRADIENT("STANDARD_RADIAL_GRADIENT"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Lists the single known raw value; UNKNOWN__ is left out.
         */
        public val type: EnumType = EnumType("PinotBackgroundKind", listOf("STANDARD_RADIAL_GRADIENT"))

        /**
         * Only "STANDARD_RADIAL_GRADIENT" or "UNKNOWN__" can match exactly; every other string
         * returns UNKNOWN__.
         */
        public fun safeValueOf(rawValue: kotlin.String): PinotBackgroundKind = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
