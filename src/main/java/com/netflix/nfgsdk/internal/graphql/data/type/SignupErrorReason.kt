/*
 * Maps raw signup error strings to constants. UNKNOWN__ is left out of the EnumType name list, and
 * safeValueOf returns it for any string that matches no entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SignupErrorReason(
  val rawValue: String,
) {
  ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "SignupErrorReason",
      listOf(
        "ACCOUNT_ALREADY_EXISTS",
        "UNKNOWN_ERROR",
      )
    )

    /**
     * Exact match on rawValue, so "UNKNOWN_ERROR" gives UNKNOWN_ERROR while "OTHER" falls through
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SignupErrorReason = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
