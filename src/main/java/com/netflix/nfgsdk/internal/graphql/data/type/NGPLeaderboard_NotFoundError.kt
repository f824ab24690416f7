package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_NotFoundError {
  companion object {
    /**
     * The schema name keeps its underscore. No error interface is declared.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "NGPLeaderboard_NotFoundError"
    ).build()
  }
}
