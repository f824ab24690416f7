package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Maps the PinotOrientation schema enum, and UNKNOWN__ catches any value not listed here.
 */
enum class PinotOrientation(
  rawValue: String,
) {
  LANDSCAPE(rawValue = "LANDSCAPE"),
  PORTRAIT(rawValue = "PORTRAIT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  val value: String

  init {
    this.value = rawValue
  }

  companion object {
    /**
     * The schema list leaves out UNKNOWN__ because it is a client-side fallback only.
     */
    val type: EnumType = EnumType(
        "PinotOrientation",
        listOf(
          "LANDSCAPE",
          "PORTRAIT"
        )
    )

    /**
     * Matching is exact and case-sensitive, so "landscape" yields UNKNOWN__, and this never throws
     * for an unknown value.
     */
    fun safeValueOf(rawValue: String): PinotOrientation = entries.find { it.value == rawValue } 
        ?: UNKNOWN__
  }
}
