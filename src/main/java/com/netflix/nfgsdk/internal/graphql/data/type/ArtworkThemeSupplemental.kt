/*
 * Maps raw schema strings to enum constants, with UNKNOWN__ catching any value the schema does not
 * list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ArtworkThemeSupplemental(val rawValue: String) {
  THEMATIC_13("THEMATIC_13"),

  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("ArtworkThemeSupplemental", listOf(
        "THEMATIC_13"))

    /**
     * "THEMATIC_13" gives THEMATIC_13, and any other string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ArtworkThemeSupplemental = entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
