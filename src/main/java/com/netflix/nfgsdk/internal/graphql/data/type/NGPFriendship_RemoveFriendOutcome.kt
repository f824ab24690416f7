package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_RemoveFriendOutcome {
  public companion object {
    /**
     * A union with three members. Each member's companion initializes when this one does.
     */
    val type: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome",
        NGPFriendship_RemoveFriendSuccess.type,
        NGPFriendship_FriendshipNotFoundError.type,
        NGPFriendship_RemoveFriendError.type)
  }
}
