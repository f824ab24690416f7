package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboardOutcome {
  companion object {
    /**
     * The schema name keeps its underscore, unlike the class name, so the two do not match.
     */
    private val unionType = UnionType("NGPLeaderboard_Outcome",
        NGPLeaderboardOutcomeSuccess.type,
        NGPLeaderboardOutcomeError.type,
        NGPLeaderboardOutcomeNotFound.type,
        NGPLeaderboardOutcomeUnavailable.type)

    val type: UnionType
      get() = unionType
  }
}
