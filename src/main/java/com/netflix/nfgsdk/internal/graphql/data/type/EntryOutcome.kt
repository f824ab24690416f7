/*
 * Defines the Apollo union descriptor for NGPLeaderboard_EntryOutcome, whose possible members are
 * the two types listed below.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class EntryOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLeaderboard_EntryOutcome",
        Authenticator.type,
        NGPLeaderboardEntryNotFoundError.type)
  }
}
