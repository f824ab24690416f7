/*
 * Maps the schema enum NGPPresence_AppType to Kotlin constants; GAME is its only known value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NgpPresenceAppType(val rawValue: String) {
    GAME("GAME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "NGPPresence_AppType",
                listOf("GAME")
        )

        /**
         * Any string other than exactly "GAME", including "UNKNOWN__" itself, resolves to
         * UNKNOWN__, never an exception.
         */
        fun safeValueOf(value: String): NgpPresenceAppType = NgpPresenceAppType.entries.find { it.rawValue == value } ?: UNKNOWN__
    }
}
