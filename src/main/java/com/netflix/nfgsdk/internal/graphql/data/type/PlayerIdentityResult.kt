/*
 * Mirrors the GraphQL enum ScaleStrategy. safeValueOf returns the entry whose rawValue matches
 * exactly, with case counted, and otherwise returns UNKNOWN__, so "cover" gives UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class PlayerIdentityResult(
  public val rawValue: String,
) {
  DEFAULT("DEFAULT"),
  CONTAIN("CONTAIN"),
  COVER("COVER"),
  /**
   * This is a client-side fallback, so it is left out of the type's value list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ScaleStrategy",
        listOf("DEFAULT", "CONTAIN", "COVER"))

    public fun safeValueOf(rawValue: String): PlayerIdentityResult =
        PlayerIdentityResult.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
