/*
 * Maps the schema's ArtworkIdentifier enum to Kotlin constants, each keeping the exact wire string
 * it is parsed from and sent as.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ArtworkIdentifier(
  val rawValue: String
) {
  STEERING_LOADING_BACKGROUND("STEERING_LOADING_BACKGROUND"),
  PERKS("PERKS"),
  SPECIAL_BILLBOARD_SPEEDY_INTRO("SPECIAL_BILLBOARD_SPEEDY_INTRO"),
  SPECIAL_BILLBOARD_EXTRA_SPECIAL("SPECIAL_BILLBOARD_EXTRA_SPECIAL"),
  SPECIAL_BILLBOARD_NO_INTRO("SPECIAL_BILLBOARD_NO_INTRO"),
  /**
   * UNKNOWN__ is a client-side fallback left out of the schema value list. safeValueOf returns it
   * for unmatched strings, and matching is case-sensitive, so "perks" yields UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ArtworkIdentifier", listOf("STEERING_LOADING_BACKGROUND","PERKS",
        "SPECIAL_BILLBOARD_SPEEDY_INTRO","SPECIAL_BILLBOARD_EXTRA_SPECIAL","SPECIAL_BILLBOARD_NO_INTRO"))

    // Values not known to this client map to UNKNOWN__.
    fun safeValueOf(rawValue: String): ArtworkIdentifier = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
