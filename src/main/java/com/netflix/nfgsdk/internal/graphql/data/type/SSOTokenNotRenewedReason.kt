package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Why renewSSOToken answered SSOTokenNotRenewed. No value of this schema enum is known to this
 * client, so every reason reads as UNKNOWN__.
 */
public enum class SSOTokenNotRenewedReason(
    public val rawValue: kotlin.String
) {
    /**
     * Fallback enum value for raw values that match no other entry
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("SSOTokenNotRenewedReason", emptyList())

        /**
         * Exact match on rawValue; any other string returns UNKNOWN__ rather than throwing.
         */
        public fun safeValueOf(rawValue: kotlin.String): SSOTokenNotRenewedReason = entries.find { value -> value.rawValue == rawValue } ?: UNKNOWN__
    }
}
