/*
 * Models the outcome of checking one achievement. Success always reports OK, while Failure keeps
 * the status it is given. Both carry the achievement and an optional trace id.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
sealed interface ValidationResult {
    val status: AchievementStatus
    val achievement: Achievement
    val traceId: String?

    data class Success(override val achievement: Achievement, override val traceId: String?) : ValidationResult {
        override val status = AchievementStatus.OK
    }

    data class Failure(
        override val status: AchievementStatus,
        override val achievement: Achievement,
        override val traceId: String? = null,
    ) : ValidationResult
}
