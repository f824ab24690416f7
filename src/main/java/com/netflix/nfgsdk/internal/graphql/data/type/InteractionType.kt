/*
 * Maps the schema's InteractionType enum to constants that keep their wire strings, with UNKNOWN__
 * as the client-side fallback.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class InteractionType(
  val rawValue: String
) {
  /**
   * UNKNOWN_INTERACTION_TYPE is a real schema value and stays distinct from UNKNOWN__, which
   * safeValueOf returns for strings that match no entry.
   */
  UNKNOWN_INTERACTION_TYPE("UNKNOWN_INTERACTION_TYPE"),
  HANDLE("HANDLE"),
  CHAT_MESSAGE("CHAT_MESSAGE"),
  COMMUNITY_GUIDELINES("COMMUNITY_GUIDELINES"),
  INAPPROPRIATE_CONTENT("INAPPROPRIATE_CONTENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InteractionType", listOf("UNKNOWN_INTERACTION_TYPE","HANDLE",
        "CHAT_MESSAGE","COMMUNITY_GUIDELINES","INAPPROPRIATE_CONTENT"))

    // Values not known to this client map to UNKNOWN__.
    fun safeValueOf(rawValue: String): InteractionType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
