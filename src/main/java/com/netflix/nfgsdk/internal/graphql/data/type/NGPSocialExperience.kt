package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPSocialExperience(
    val rawValue: String
) {
  NONE("NONE"),

  NATIVE("NATIVE"),

  WEBVIEW("WEBVIEW"),

  /**
   * An enum value that is used when receiving a value
   * that is not recognized in this particular version of `type`.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NGPSocialExperience",
      values = listOf("NONE", "NATIVE", "WEBVIEW")
    )

    /**
     * Lookup is exact and case-sensitive. An unrecognized raw string maps to UNKNOWN__, never to
     * an exception.
     */
    fun safeValueOf(rawValue: String): NGPSocialExperience = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
