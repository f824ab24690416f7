package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_EntryNotFoundError {
  companion object {
    /**
     * The schema name keeps an underscore that the Kotlin class name drops; keep them distinct.
     */
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError").build()
  }
}
