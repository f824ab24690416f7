/*
 * Models the privacy block status as NONE or BLOCKED, with UNKNOWN__ as a fallback absent from the
 * schema type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class BlockStatus(
  val rawValue: String
) {
  NONE("NONE"),
  BLOCKED("BLOCKED"),
  /**
   * Matching is exact, so "blocked" in lowercase yields UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NGPPlayerPrivacy_BlockStatus", listOf("NONE","BLOCKED"))

    // Values not known to this client map to UNKNOWN__.
    fun safeValueOf(rawValue: String): BlockStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
