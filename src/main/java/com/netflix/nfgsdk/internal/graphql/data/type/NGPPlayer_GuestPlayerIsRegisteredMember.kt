/*
 * Holds the object type descriptor for typename NGPPlayer_GuestPlayerIsRegisteredMember, with no
 * interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_GuestPlayerIsRegisteredMember {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_GuestPlayerIsRegisteredMember").build()
  }
}
