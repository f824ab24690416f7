package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_InvitedPlayerBlockedError {
  /**
   * The object represents the NGPFriendship_InvitedPlayerBlockedError GraphQL Type.
   */
  companion object {
    /**
     * Initialized with the class; every reference returns this same instance.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitedPlayerBlockedError").build()
  }
}
