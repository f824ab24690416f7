/*
 * Declares a name-only GraphQL object type descriptor, kept in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class VolleyLog {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPFriendship_ReceivedInvitation")
        .build()
  }
}
