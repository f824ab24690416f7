package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * playerId is a required non-null String with no default, so every instance must supply it.
 */
public class NGPFriendship_RemoveFriendInput(
  public val playerId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPFriendship_RemoveFriendInput) return false
    if (playerId != other.playerId) return false
    return true
  }

  override fun hashCode(): Int = playerId.hashCode()

  override fun toString(): String = "NGPFriendship_RemoveFriendInput(playerId=$playerId)"
}
