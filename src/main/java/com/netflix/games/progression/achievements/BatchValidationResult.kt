/*
 * Models the outcome of checking a batch of achievements as one of two cases. Success carries the
 * list and a trace id, with status fixed at OK. Failure carries whatever status it is given and an
 * optional trace id.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import kotlin.collections.emptyList

sealed interface BatchValidationResult {
    val achievements: List<Achievement>?
    val status: AchievementStatus
    val traceId: String?

    data class Success(override val achievements: List<Achievement>, override val traceId: String?) : BatchValidationResult {
        override val status = AchievementStatus.OK
    }

    data class Failure(
        override val status: AchievementStatus,
        override val traceId: String? = null,
    ) : BatchValidationResult {
        /**
         * This is an empty list rather than null, so callers can iterate it on failure even though
         * the interface type allows null.
         */
        override val achievements = emptyList<Achievement>()
    }

    /** The older repository's names (see AchievementsResult) for [Success] and [Failure]. */
    companion object {
        fun Success(achievements: List<Achievement>, traceId: String?): BatchValidationResult =
            BatchValidationResult.Success(achievements, traceId)

        fun Error(status: AchievementStatus, traceId: String? = null): BatchValidationResult =
            Failure(status, traceId)
    }
}
