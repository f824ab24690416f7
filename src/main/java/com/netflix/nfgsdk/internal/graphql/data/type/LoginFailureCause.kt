/*
 * Converts raw failure-cause strings to enum constants; the EnumType names the nine known values,
 * and safeValueOf falls back to UNKNOWN__ for anything else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class LoginFailureCause(val rawValue: String) {
    INCORRECT_USER_LOGIN_ID(rawValue = "INCORRECT_USER_LOGIN_ID"),

    INCORRECT_PHONE_NUMBER(rawValue = "INCORRECT_PHONE_NUMBER"),

    INCORRECT_PASSWORD(rawValue = "INCORRECT_PASSWORD"),

    INACTIVE_SUBSCRIPTION(rawValue = "INACTIVE_SUBSCRIPTION"),

    THROTTLING(rawValue = "THROTTLING"),

    INELIGIBLE(rawValue = "INELIGIBLE"),

    APP_UPDATE_REQUIRED(rawValue = "APP_UPDATE_REQUIRED"),

    UNKNOWN_ERROR(rawValue = "UNKNOWN_ERROR"),

    ACCOUNT_PASSWORD_NOT_SET(rawValue = "ACCOUNT_PASSWORD_NOT_SET"),

    /**
     * Catch-all for raw values not in the list; it is not part of the EnumType below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Nine names, matching every constant except UNKNOWN__, so a new constant has to be added
         * here as well.
         */
        val type: EnumType = EnumType("LoginFailureCause", listOf("INCORRECT_USER_LOGIN_ID", "INCORRECT_PHONE_NUMBER", "INCORRECT_PASSWORD", "INACTIVE_SUBSCRIPTION", "THROTTLING",
                "INELIGIBLE", "APP_UPDATE_REQUIRED", "UNKNOWN_ERROR", "ACCOUNT_PASSWORD_NOT_SET"))

        /**
         * Convert raw value of the enum to an instance of LoginFailureCause
         */
        fun safeValueOf(rawValue: String): LoginFailureCause {
            // Exact, case-sensitive comparison; "THROTTLED" finds no match and returns UNKNOWN__
            // rather than throwing the way valueOf would.
            return LoginFailureCause.values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
