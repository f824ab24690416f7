package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_FriendshipNotFoundError {
  /**
   * The object represents the NGPFriendship_FriendshipNotFoundError GraphQL Type.
   */
  companion object {
    /**
     * A typo in this name breaks matching against the server's __typename.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_FriendshipNotFoundError").build()
  }
}
