/*
 * Declares the GraphQL object type NGPLeaderboard_VersionNotFoundError, with no interfaces
 * declared for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LeaderboardVersionNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError").build()
  }
}
