package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType
import kotlin.collections.listOf

public enum class GrowthSupportMetadataKey(
  public val rawValue: String,
) {
  NETWORK_TYPE("NETWORK_TYPE"),
  FREE_SPACE("FREE_SPACE"),
  TOTAL_SPACE("TOTAL_SPACE"),
  /**
   * Fallback for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf compares rawValue exactly and case-sensitively, so unmatched input yields
   * UNKNOWN__ instead of throwing.
   */
  public companion object {
    /**
     * Returns the enum constant of this type with the specified rawValue string value or UNKNOWN__ if no such constant exists.
     */
    public fun safeValueOf(rawValue: String): GrowthSupportMetadataKey = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists only schema values; UNKNOWN__ is a client-side fallback and is excluded.
     */
    public val type: EnumType = EnumType("GrowthSupportMetadataKey", listOf("NETWORK_TYPE","FREE_SPACE","TOTAL_SPACE"))
  }
}
