package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_AcceptInvitationError {
  /**
   * The object represents the NGPFriendship_AcceptInvitationError GraphQL Type.
   */
  companion object {
    /**
     * Error object for accepting an invitation, identified only by its schema name.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationError").build()
  }
}
