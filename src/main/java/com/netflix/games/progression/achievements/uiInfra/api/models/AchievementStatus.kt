package com.netflix.games.progression.achievements.uiInfra.api.models

import java.util.Date

/**
 * Provides the status of a particular achievement.
 */
sealed interface AchievementStatus : Comparable<AchievementStatus> {
    /**
     * The achievement is locked.
     *
     * @param type The type of lock applied.
     * @param hidden `true` means this achievement should be hidden from the player. `false` otherwise.
     */
    data class Locked(val type: LockType = LockType.Standard, val hidden: Boolean = false) :
        AchievementStatus

    /**
     * The achievement is unlocked.
     *
     * @param unlockedDate The [Date] when this achievement was earned. May be `null`.
     * @param isNotified Whether the player has been notified of this achievement.
     */
    data class Unlocked(
        val unlockedDate: Date?,
        val isNotified: Boolean,
    ) : AchievementStatus

    /**
     * A negative result sorts this first. Unlocked comes before locked, and newer dates before
     * older. Undated unlocks come after dated ones, and visible locked before hidden.
     */
    fun rank(other: AchievementStatus): Int {
        if (this is Unlocked && other is Locked) {
            return -1
        } else if (this is Locked && other is Unlocked) {
            return 1
        } else if (this is Unlocked && other is Unlocked) {
            if (unlockedDate == null && other.unlockedDate == null) {
                return 0
            }
            if (unlockedDate == null) {
                return 1
            }
            if (other.unlockedDate == null) {
                return -1
            }
            // The result is negated so the later date sorts first. An unlock dated in March
            // precedes one dated in January.
            return -unlockedDate.compareTo(other.unlockedDate)
        } else if (this is Locked && other is Locked) {
            if (hidden != other.hidden) {
                if (hidden) {
                    return 1
                } else {
                    return -1
                }
            }
        }
        // Locked statuses with the same hidden flag rank equal whatever their lock type.
        return 0
    }

    override fun compareTo(other: AchievementStatus): Int {
        return rank(other)
    }
}
