package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Scope of a player privacy setting (NGPPlayerPrivacy_SettingScope).
 */
public enum class HttpStack(
  public val rawValue: String
) {
  YOU("YOU"),
  FRIENDS("FRIENDS"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of this value list because it is only the client-side fallback.
     */
    public val type: EnumType = EnumType("NGPPlayerPrivacy_SettingScope", listOf("YOU", "FRIENDS"))

    /**
     * Exact, case-sensitive match. "FRIENDS" gives FRIENDS, while "friends" or any unlisted string
     * gives UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(`value`: String): HttpStack = entries.firstOrNull {
      it.rawValue == value
    } ?: UNKNOWN__
  }
}
