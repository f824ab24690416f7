package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

internal class NGPFriendship_Recommendation {
  companion object {
    /**
     * Declares no interfaces; the name matches the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("NGPFriendship_Recommendation").build()
  }
}
