/*
 * Maps raw release-status strings to enum constants, with a fallback constant for any string the
 * enum does not list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class GameReleaseStatus(val rawValue: String) {
    PRE_RELEASE(rawValue = "PRE_RELEASE"),

    PRE_RELEASE_TESTING(rawValue = "PRE_RELEASE_TESTING"),

    RELEASED(rawValue = "RELEASED"),

    NEARING_SUNSET(rawValue = "NEARING_SUNSET"),

    SUNSET(rawValue = "SUNSET"),

    UNAVAILABLE(rawValue = "UNAVAILABLE"),

    /**
     * Fallback for unrecognized raw values; it is left out of the EnumType list below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("NGP_GameReleaseStatus", listOf("PRE_RELEASE", "PRE_RELEASE_TESTING", "RELEASED", "NEARING_SUNSET", "SUNSET", "UNAVAILABLE"))

        /**
         * Convert raw value of the enum to an instance of GameReleaseStatus
         */
        fun safeValueOf(rawValue: String): GameReleaseStatus {
            // Case-sensitive linear search over values(); "released" matches no rawValue, so the
            // result is UNKNOWN__ instead of an exception.
            return GameReleaseStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
