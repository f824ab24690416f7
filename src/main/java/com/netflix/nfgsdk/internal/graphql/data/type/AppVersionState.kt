package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class AppVersionState(
    val rawValue: String
) {
  APP_UPDATED("APP_UPDATED"),

  NEW_INSTALL("NEW_INSTALL"),

  NORMAL("NORMAL"),

  /**
   * An enum value that is used when receiving a value
   * that is not recognized in this particular version of `type`.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AppVersionState",
      values = listOf("APP_UPDATED", "NEW_INSTALL", "NORMAL")
    )

    /**
     * Matching is exact and case-sensitive. Any raw value not declared here yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): AppVersionState = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
