package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Scope of an auto-login token: the flow that will consume it. The CreateAutoLoginToken document
 * declares its tokenScope variable with this enum; the values are the scopes the SDK asks for.
 */
public enum class ParentalGateResult(
    public val rawValue: kotlin.String
) {
    ACCOUNT_LITE_SESSION_TRANSFER("ACCOUNT_LITE_SESSION_TRANSFER"),
    ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK("ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK"),
    WEBVIEW_MOBILE_GAME("WEBVIEW_MOBILE_GAME"),
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("ParentalGateResult", listOf("ACCOUNT_LITE_SESSION_TRANSFER", "ANDROID_SIGNUP_VIA_SMS_OR_IN_APP_LINK", "WEBVIEW_MOBILE_GAME"))

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): ParentalGateResult = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
