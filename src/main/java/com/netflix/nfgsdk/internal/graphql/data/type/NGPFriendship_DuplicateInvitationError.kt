package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_DuplicateInvitationError {
  /**
   * The object represents the NGPFriendship_DuplicateInvitationError GraphQL Type.
   */
  companion object {
    /**
     * Declares no interfaces; the name alone identifies this error object.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_DuplicateInvitationError").build()
  }
}
