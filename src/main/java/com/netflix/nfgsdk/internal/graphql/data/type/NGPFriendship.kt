/*
 * Holds the schema object type descriptor for the NGPFriendship typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship").build()
  }
}
