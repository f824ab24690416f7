package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPFriendship_FriendshipStatus(val rawValue: String) {
  NONE("NONE"),
  FRIENDS("FRIENDS"),
  SENT_FRIEND_INVITE("SENT_FRIEND_INVITE"),
  RECEIVED_FRIEND_INVITE("RECEIVED_FRIEND_INVITE"),
  /**
   * Fallback entry, left out of the schema value list below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NGPFriendship_FriendshipStatus", listOf("NONE", "FRIENDS", "SENT_FRIEND_INVITE", "RECEIVED_FRIEND_INVITE"))

    /**
     * Exact, case-sensitive rawValue match; anything else, such as "friends", falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NGPFriendship_FriendshipStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
