package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_VersionNotFoundError {
  companion object {
    /**
     * Created once when the companion initializes; type() always returns this same instance.
     */
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError").build()
  }
}
