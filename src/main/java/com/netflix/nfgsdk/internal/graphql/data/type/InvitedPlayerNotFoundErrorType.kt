/*
 * Holds the schema object type descriptor whose typename adds the NGPFriendship_ prefix to the
 * class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class InvitedPlayerNotFoundErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitedPlayerNotFoundError").build()
  }
}
