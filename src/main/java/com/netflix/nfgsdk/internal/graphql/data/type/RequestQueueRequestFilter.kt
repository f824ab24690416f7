package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * A enum which represents the NGPFeature_Namespace GraphQL enum type.
 */
enum class RequestQueueRequestFilter(
  val rawValue: String
) {
  SOCIAL(rawValue = "SOCIAL"),
  OAUTH_LOGIN(rawValue = "OAUTH_LOGIN"),
  GUEST(rawValue = "GUEST"),
  KIDS_GAME(rawValue = "KIDS_GAME"),
  BACKTRACE_ATTACHMENT(rawValue = "BACKTRACE_ATTACHMENT"),
  CLCS_LOGIN(rawValue = "CLCS_LOGIN"),
  /**
   * Fallback for decoding only; left out of the schema value list below.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The object represents the NGPFeature_Namespace GraphQL Enum Type.
     */
    val type: EnumType = EnumType("NGPFeature_Namespace", listOf("SOCIAL",
        "OAUTH_LOGIN", "GUEST", "KIDS_GAME", "BACKTRACE_ATTACHMENT", "CLCS_LOGIN"))

    /**
     * Server values that are not recognised, including future ones, map to UNKNOWN__ instead of
     * throwing. Matching is exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String): RequestQueueRequestFilter = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
