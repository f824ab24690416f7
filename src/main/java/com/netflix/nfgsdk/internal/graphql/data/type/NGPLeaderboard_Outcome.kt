package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboard_Outcome {
  companion object {
    /**
     * The schema name keeps its underscore, unlike the class name, so the two do not match.
     */
    val type: UnionType = UnionType("NGPLeaderboard_Outcome",
        NGPLeaderboard.type,
        NGPLeaderboard_NotFoundError.type,
        NGPLeaderboard_VersionNotFoundError.type,
        NGPLeaderboard_NonRecurringError.type)
  }
}
