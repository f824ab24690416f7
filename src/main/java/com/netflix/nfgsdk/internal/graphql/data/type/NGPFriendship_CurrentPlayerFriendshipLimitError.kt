package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_CurrentPlayerFriendshipLimitError {
  /**
   * The object represents the NGPFriendship_CurrentPlayerFriendshipLimitError GraphQL Type.
   */
  companion object {
    /**
     * Must stay identical to the schema name, including the NGPFriendship_ prefix.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError").build()
  }
}
