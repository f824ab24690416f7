/*
 * Defines a union descriptor whose possible members are the mark-as-read success type, the
 * achievement-locked error type and the unknown-error object type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPAchievement_MarkAsReadOutcome {
    companion object {
        val type: UnionType = UnionType("NGPAchievement_MarkAsReadOutcome",
            NGPAchievement_MarkAsReadSuccess.type,
            NGPAchievement_AchievementLockedError.type,
            UnknownAchievementErrorType.type)
    }
}
