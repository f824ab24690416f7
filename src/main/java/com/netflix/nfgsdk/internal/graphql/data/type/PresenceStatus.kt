/*
 * Maps GraphQL NGPPresence_Status values to Kotlin constants. UNKNOWN__ catches any raw value that
 * the enum does not list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class PresenceStatus(
  val rawValue: String
) {
  ONLINE("ONLINE"),

  OFFLINE("OFFLINE"),

  /**
   * This fallback constant is absent from the EnumType value list below, which holds only ONLINE
   * and OFFLINE.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "NGPPresence_Status",
        listOf(
          "ONLINE",
          "OFFLINE"
        )
    )

    /**
     * Does a linear, case-sensitive search over entries and never throws: "OFFLINE" gives OFFLINE,
     * while "offline" or "AWAY" give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PresenceStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
