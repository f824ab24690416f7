package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UnlockOutcome {
  companion object {
    /**
     * Three separate members: success, error and failure.
     */
    val type: UnionType = UnionType("NGPAchievement_UnlockOutcome",
        NGPAchievement_UnlockSuccess.type,
        UnknownAchievementErrorType.type,
        NGPAchievement_ArchivedAchievementError.type)
  }
}
