/*
 * Converts achievement entries from an optional source into UI Achievement models, as live flows,
 * a one-shot suspending load, a filtered flow and a count flow. Every read passes each entry
 * through toAchievement, which uses the entry's state to pick unlocked or locked text, icon and
 * status. With no source, reads fall back to an empty list or a zero count, and status updates do
 * nothing.
 */
package com.netflix.games.progression.achievements.uiInfra.impl

import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isHiddenOrLocked
import com.netflix.games.progression.achievements.db.AchievementState.Companion.isNotifyUser
import com.netflix.games.progression.achievements.uiInfra.api.AchievementQuery
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsSource
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.LockType
import com.netflix.games.progression.achievements.uiInfra.api.getAchievements
import com.netflix.games.progression.achievements.uiInfra.api.observeAchievements
import com.netflix.games.progression.achievements.uiInfra.api.observeFilteredAchievements
import com.netflix.games.progression.achievements.uiInfra.api.updateCallbacks
import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AchievementsRepoImpl(private val source: AchievementsSource?) : AchievementsRepo {

    /**
     * Because this is a getter, each access asks the source for a new flow; with no source the
     * count is (0, 0).
     */
    override val count: Flow<AchievementCount> get() =
        source?.observeAchievementCount() ?: flowOf(AchievementCount(0, 0))

    override val achievements: Flow<List<Achievement>> get() {
        // The outer map runs on each emitted list and the inner map converts each entry, so order
        // and size are kept.
        return source?.observeAchievements()?.map { entries ->
            entries.map { toAchievement(it) }
        } ?: flowOf(emptyList())
    }

    override suspend fun loadAchievements(): List<Achievement> {
        return source?.getAchievements()?.map {
            toAchievement(it)
        } ?: emptyList()
    }

    override fun filterAchievements(metric: AchievementQuery): Flow<List<Achievement>> {
        // The query is passed on unchanged to observeFilteredAchievements, and its results are
        // converted the same way as achievements.
        return source?.observeFilteredAchievements(metric)?.map { entries ->
            entries.map { toAchievement(it) }
        } ?: flowOf(emptyList())
    }

    override suspend fun updateStatuses(callbackIds: List<String>) {
        // Without a source, the ids are dropped without any signal.
        source?.updateCallbacks(callbackIds)
    }

    companion object {
        // Unlocked entries carry their unlock date and whether the player was shown them, locked ones whether they are hidden.
        private fun toStatus(entry: AchievementEntry) =
            if (!entry.state.isHiddenOrLocked()) {
                // Date(it) reads the timestamp as epoch milliseconds, and a missing timestamp
                // gives a null date.
                AchievementStatus.Unlocked(
                    entry.unlockTimestamp?.let { Date(it) },
                    !entry.state.isNotifyUser(),
                )
            } else {
                // The lock type is always Standard; only LOCKED_HIDDEN sets the hidden flag.
                AchievementStatus.Locked(
                    LockType.Standard,
                    entry.state == AchievementState.LOCKED_HIDDEN,
                )
            }

        /**
         * The elvis applies to whichever branch was chosen, so a missing description of that kind
         * becomes "" and the other kind is never used instead.
         */
        private fun description(entry: AchievementEntry): String =
            if (!entry.state.isHiddenOrLocked()) {
                entry.unlockedDescription
            } else {
                entry.lockedDescription
            } ?: ""

    }

    /**
     * Text, icon and status all use the same isHiddenOrLocked test, so they agree; a null title
     * becomes "", but the icon URL gets no default.
     */
    fun toAchievement(entry: AchievementEntry): Achievement {
        return Achievement(
            entry.name,
            entry.title ?: "",
            description(entry),
            if (!entry.state.isHiddenOrLocked()) entry.unlockedIconUrl else entry.lockedIconUrl,
            toStatus(entry),
        )
    }
}
