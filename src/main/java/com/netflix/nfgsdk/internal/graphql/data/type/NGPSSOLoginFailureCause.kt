/*
 * Maps raw failure-cause strings to constants. UNKNOWN__ is left out of the EnumType name list,
 * and safeValueOf returns it for any string that matches no entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSSOLoginFailureCause(
  val rawValue: String,
) {
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  TOKEN_INVALID("TOKEN_INVALID"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "NGPSSOLoginFailureCause",
      listOf(
        "INELIGIBLE",
        "APP_UPDATE_REQUIRED",
        "TOKEN_INVALID",
      )
    )

    /**
     * Scans entries for an exact, case-sensitive match, so "TOKEN_INVALID" gives TOKEN_INVALID
     * while "token_invalid" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NGPSSOLoginFailureCause = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
