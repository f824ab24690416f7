package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * senderId is a required non-null String with no default, unlike the Optional fields in the
 * sibling inputs.
 */
public class NGPFriendship_RejectInvitationInput(
  public val senderId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPFriendship_RejectInvitationInput) return false
    if (senderId != other.senderId) return false
    return true
  }

  override fun hashCode(): Int = senderId.hashCode()

  override fun toString(): String = "NGPFriendship_RejectInvitationInput(senderId=$senderId)"
}
