/*
 * Holds the object type descriptor for typename NGPFriendship_SendInvitationError, with no
 * interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_SendInvitationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationError").build()
  }
}
