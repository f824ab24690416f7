package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPAndroidSignupAction(
  val rawValue: String,
) {
  WEBVIEW("WEBVIEW"),
  COPY("COPY"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is not in this list of known values; safeValueOf returns it when no entry matches
     * exactly.
     */
    val type: EnumType = EnumType(
          "NGPAndroidSignupAction",
          listOf("WEBVIEW", "COPY", "DISABLED")
        )

    // Unmatched raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): NGPAndroidSignupAction = entries.find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
