package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType
import kotlin.collections.listOf

public enum class GrowthNodeType(
  public val rawValue: String,
) {
  GROWTH("GROWTH"),
  MESSAGING("MESSAGING"),
  OTHER("OTHER"),
  /**
   * Fallback for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf never throws: any rawValue matching no constant, such as a newer server value,
   * becomes UNKNOWN__.
   */
  public companion object {
    /**
     * Returns the enum constant of this type with the specified rawValue string value or UNKNOWN__ if no such constant exists.
     */
    public fun safeValueOf(rawValue: String): GrowthNodeType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * UNKNOWN__ is excluded because it is not a schema value.
     */
    public val type: EnumType = EnumType("GrowthNodeType", listOf("GROWTH","MESSAGING","OTHER"))
  }
}
