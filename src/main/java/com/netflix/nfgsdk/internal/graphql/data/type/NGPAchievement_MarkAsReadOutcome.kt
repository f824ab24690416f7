package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPAchievement_MarkAsReadOutcome {
    companion object {
        /**
         * A value of this union is exactly one of the three member object types listed here.
         */
        val unionType = UnionType(
                "NGPAchievement_MarkAsReadOutcome",
                AchievementMarkedAsRead.type,
                AchievementMarkAsReadError.type,
                AchievementMarkAsReadFailure.type
        )
    }
}
