/*
 * Maps the schema enum NGPPostLoginNavigation to Kotlin constants, with UNKNOWN__ catching any raw
 * value this client does not recognize.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NgpPostLoginNavigation(val rawValue: String) {
    NONE("NONE"),
    PROFILE_GATE("PROFILE_GATE"),
    DISCOVERY_HOME("DISCOVERY_HOME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of the schema value list because it exists only on the client
         * side.
         */
        val type: EnumType = EnumType(
                "NGPPostLoginNavigation",
                listOf("NONE", "PROFILE_GATE", "DISCOVERY_HOME")
        )

        /**
         * Matching on rawValue is exact and case-sensitive, so "none" yields UNKNOWN__ rather than
         * throwing.
         */
        fun safeValueOf(value: String): NgpPostLoginNavigation = NgpPostLoginNavigation.entries.find { it.rawValue == value } ?: UNKNOWN__
    }
}
