package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPresence_PlayerPresence {
  companion object {
    /**
     * No interfaces are declared, so only fragments on this exact type match it.
     */
    val type: ObjectType = ObjectType.Builder("NGPPresence_PlayerPresence").build()
  }
}
