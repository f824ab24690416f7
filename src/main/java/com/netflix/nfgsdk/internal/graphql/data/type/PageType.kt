package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Page type.
 */
enum class PageType(val rawValue: String) {
    /**
     * Privacy policy page.
     */
    PRIVACY_POLICY("PRIVACY_POLICY"),
    /**
     * Page to describe SDK.
     */
    SDK_HELP_PAGE("SDK_HELP_PAGE"),
    /**
     * Page to learn more.
     */
    LEARN_MORE_PAGE("LEARN_MORE_PAGE"),
    /**
     * Page to ingame menu.
     */
    IN_GAME_MENU("IN_GAME_MENU"),
    /**
     * Page to create a new account.
     */
    SIGN_UP("SIGN_UP"),
    /**
     * Page to sign in.
     */
    SIGN_IN("SIGN_IN"),
    /**
     * Page to reset password.
     */
    RESET_PASSWORD("RESET_PASSWORD"),
    /**
     * Page when app open.
     */
    APP_OPEN("APP_OPEN"),
    /**
     * Fallback for raw values not listed here, such as values newer than this client.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists every constant except UNKNOWN__, which exists only on the client.
         */
        val type: EnumType = EnumType("NGPPlayerGateLocation",
                values = listOf("PRIVACY_POLICY", "SDK_HELP_PAGE", "LEARN_MORE_PAGE", "IN_GAME_MENU",
                        "SIGN_UP", "SIGN_IN", "RESET_PASSWORD", "APP_OPEN")
                )

        fun safeValueOf(rawValue: String): PageType {
            // Linear scan; an unrecognised or empty string yields UNKNOWN__ instead of throwing.
            return PageType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
