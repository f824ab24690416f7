package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type NGPPlayerPrivacy_AddPlayerBlockInput.
 */
public class NGPPlayerPrivacy_AddPlayerBlockInput(
  public val playerId: String
) {
  /**
   * Equality and hashing use only playerId, so two inputs for the same player are interchangeable
   * as set or map keys.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPPlayerPrivacy_AddPlayerBlockInput) return false
    if (playerId != other.playerId) return false
    return true
  }

  public override fun hashCode(): Int = playerId.hashCode()

  public override fun toString(): String = "NGPPlayerPrivacy_AddPlayerBlockInput(playerId=$playerId)"
}
