package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_InvitationNotFoundError {
  companion object {
    /**
     * Declares no interfaces and is built from its schema name alone.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError").build()
  }
}
