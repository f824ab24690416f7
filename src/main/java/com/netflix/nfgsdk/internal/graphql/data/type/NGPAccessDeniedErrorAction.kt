/*
 * Models the NGPAccessDeniedErrorAction GraphQL enum as nine known values plus an UNKNOWN__
 * fallback. Server strings are turned into entries through safeValueOf, which never throws on an
 * unlisted value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("ktlint")
public enum class NGPAccessDeniedErrorAction(
    public val rawValue: kotlin.String
) {
    FORCE_LOGOUT("FORCE_LOGOUT"),
    LOGOUT_SUGGESTED("LOGOUT_SUGGESTED"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    NEEDS_SIGNUP("NEEDS_SIGNUP"),
    PROFILE_RESELECTION_REQUIRED("PROFILE_RESELECTION_REQUIRED"),
    GAME_SUNSET("GAME_SUNSET"),
    PROFILE_BANNED("PROFILE_BANNED"),
    PROFILE_SUSPENDED("PROFILE_SUSPENDED"),
    PROFILE_WARNED("PROFILE_WARNED"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Holds the nine known raw values in declaration order, without UNKNOWN__; a new entry
         * above must be added here too.
         */
        public val type: EnumType = EnumType("NGPAccessDeniedErrorAction", listOf("FORCE_LOGOUT", "LOGOUT_SUGGESTED", "APP_UPDATE_REQUIRED", "NEEDS_SIGNUP", "PROFILE_RESELECTION_REQUIRED", "GAME_SUNSET", "PROFILE_BANNED", "PROFILE_SUSPENDED", "PROFILE_WARNED"))

        /**
         * Returns the first entry whose rawValue equals the input exactly; "force_logout" differs
         * in case, so it yields UNKNOWN__ rather than FORCE_LOGOUT.
         */
        public fun safeValueOf(rawValue: kotlin.String): NGPAccessDeniedErrorAction = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
