package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPFriendship_SendInvitationSuccess {
  public companion object {
    /**
     * This name string must match the schema type name exactly, underscore included.
     */
    public val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationSuccess")
        .build()
  }
}
