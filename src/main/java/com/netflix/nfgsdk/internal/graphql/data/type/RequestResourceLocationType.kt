/*
 * Maps raw strings for the NGPCreateGamingWebSocketAccessTokenReason enum to constants and falls
 * back to UNKNOWN__ for anything unrecognized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class RequestResourceLocationType(
  val rawValue: String
) {
  PASSPORT_INVALID(rawValue = "PASSPORT_INVALID"),
  UNEXPECTED_INTERNAL_FAILURE(rawValue = "UNEXPECTED_INTERNAL_FAILURE"),
  FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN(rawValue =
      "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"),
  /**
   * UNKNOWN__ is only a fallback, so it is left out of the schema value list below.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The object represents the NGPCreateGamingWebSocketAccessTokenReason GraphQL Enum Type.
     */
    val type: EnumType = EnumType("NGPCreateGamingWebSocketAccessTokenReason",
        listOf("PASSPORT_INVALID", "UNEXPECTED_INTERNAL_FAILURE",
        "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"))

    /**
     * Searches entries for an exact, case-sensitive rawValue match. For example,
     * "PASSPORT_INVALID" gives PASSPORT_INVALID, while "passport_invalid" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RequestResourceLocationType = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
