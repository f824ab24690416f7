package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class InvitedPlayerNotFoundErrorType {
  companion object {
    /**
     * The schema name differs from the class name; matching uses this string, so it must stay as
     * written.
     */
    private val type: ObjectType =
        ObjectType.Builder("NGPFriendship_InvitedPlayerNotFoundError").build()

    fun type(): ObjectType = type
  }
}
