/*
 * Declares the GraphQL union NGPLeaderboard_Outcome, whose value resolves to exactly one of the
 * four listed member types; the schema name keeps its underscore.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboardOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLeaderboard_Outcome",
        NGPLeaderboard.type,
        NGPLeaderboardNotFoundError.type,
        LeaderboardVersionNotFoundError.type,
        NGPLeaderboardNonRecurringErrorType.type)
  }
}
