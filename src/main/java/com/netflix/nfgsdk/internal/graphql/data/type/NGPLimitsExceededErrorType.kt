package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPLimitsExceededErrorType(
  val rawValue: String
) {
  ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),
  TOKENS_EXCEEDED("TOKENS_EXCEEDED"),
  NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),
  /**
   * Client-side fallback only: safeValueOf returns it for any raw value not matched above.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of this list because it is not a schema value.
     */
    val type: EnumType = EnumType("NGPLimitsExceededErrorType",
        listOf("ONLINE_SLOTS_EXCEEDED","TOKENS_EXCEEDED","NO_SLOTS_AVAILABLE"))

    // Unrecognized raw values map to UNKNOWN__.
    fun safeValueOf(rawValue: String): NGPLimitsExceededErrorType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
