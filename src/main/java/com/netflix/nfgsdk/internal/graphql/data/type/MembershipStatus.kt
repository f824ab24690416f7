/*
 * Maps the GraphQL enum MembershipStatus to Kotlin, with a companion EnumType descriptor and a
 * lookup from raw strings that falls back instead of failing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class MembershipStatus(val rawValue: String) {
    CURRENT_MEMBER("CURRENT_MEMBER"),
    FORMER_MEMBER("FORMER_MEMBER"),
    NEVER_MEMBER("NEVER_MEMBER"),
    NON_REGISTERED_MEMBER("NON_REGISTERED_MEMBER"),

    /**
     * Returned by [safeValueOf] when no other entry has the given raw value.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The descriptor lists the four schema values and leaves out UNKNOWN__, which exists only
         * as the Kotlin fallback.
         */
        val type: EnumType = EnumType(
                "MembershipStatus",
                listOf(
                    "CURRENT_MEMBER",
                    "FORMER_MEMBER",
                    "NEVER_MEMBER",
                    "NON_REGISTERED_MEMBER",
                ),
            )

        /**
         * Matches the raw value exactly, so "FORMER_MEMBER" gives FORMER_MEMBER while
         * "former_member" or any unlisted string gives UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): MembershipStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
