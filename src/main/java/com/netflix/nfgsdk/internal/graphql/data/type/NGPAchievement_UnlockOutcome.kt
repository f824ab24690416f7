package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPAchievement_UnlockOutcome {
  companion object {
    /**
     * Three separate members: success, error and failure.
     */
    val type: UnionType = UnionType("NGPAchievement_UnlockOutcome",
        NGPAchievement_UnlockSuccess.type,
        NGPAchievement_UnknownAchievementError.type,
        NGPAchievement_ArchivedAchievementError.type)
  }
}
