/*
 * Holds object type NGPFriendship_SentInvitation, built once in the companion with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendshipSentInvitation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NGPFriendship_SentInvitation"
    ).build()
  }
}
