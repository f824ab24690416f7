/*
 * Maps raw friendship recommendation reasons to enum entries, with UNKNOWN__ catching any value
 * outside the schema's two.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class RecommendationReason(
  val rawValue: String,
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  GAME_INTERACTION("GAME_INTERACTION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Registered under NGPFriendship_RecommendationReason, not the Kotlin class name; UNKNOWN__
     * stays out of the known-values list.
     */
    val type: EnumType = EnumType(
          "NGPFriendship_RecommendationReason",
          listOf("SAME_ACCOUNT", "GAME_INTERACTION")
        )

    // Unmatched raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): RecommendationReason = entries.find {
        // Comparison is exact and case-sensitive, so "same_account" falls through to UNKNOWN__.
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
