package com.netflix.games.progression.achievements.uiInfra.impl

import com.netflix.games.progression.achievements.Progress
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.StatusParser
import com.netflix.games.progression.achievements.uiInfra.api.AchievementQuery
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsSource
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.UnlockSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * A null source makes every call behave as if there were no achievements: zero counts, empty
 * lists, and a callback update that does nothing.
 */
class AchievementsRepoImpl(private val source: AchievementsSource?) : AchievementsRepo {

    override fun observeAchievementCount(): Flow<AchievementCount> =
        source?.observeAchievementCount() ?: flowOf(AchievementCount(0, 0))

    override fun observeAchievements(): Flow<List<Achievement>> {
        // Each list the source emits is converted again in full.
        return source?.observeAchievements()?.map { entries ->
            entries.map { toAchievement(it) }
        } ?: flowOf(emptyList())
    }

    override suspend fun getAchievements(): List<Achievement> {
        return source?.getAchievements()?.map {
            toAchievement(it)
        } ?: emptyList()
    }

    override fun observeFilteredAchievements(metric: AchievementQuery): Flow<List<Achievement>> {
        return source?.observeFilteredAchievements(metric)?.map { entries ->
            entries.map { toAchievement(it) }
        } ?: flowOf(emptyList())
    }

    override suspend fun updateCallbacks(callbackIds: List<String>) {
        source?.updateCallbacks(callbackIds)
    }

    companion object {
        // Unlocked entries carry their unlock data, locked ones their progress.
        private fun toStatus(entry: AchievementEntry) =
            if (StatusParser.isUnlocked(entry.status())) {
                AchievementStatus.Unlocked(
                    UnlockSource.Default,
                    StatusParser.unlockTimestamp(entry.status()),
                )
            } else {
                AchievementStatus.Locked(
                    entry.progress()?.let { Progress.of(it.toLong()) },
                    StatusParser.maxProgress(entry.status()),
                )
            }

        /**
         * Uses the same unlock check as the status, so the text matches the state shown, and a
         * missing text becomes an empty string.
         */
        private fun description(entry: AchievementEntry): String =
            if (StatusParser.isUnlocked(entry.status())) {
                entry.unlockedDescription()
            } else {
                entry.lockedDescription()
            } ?: ""

    }

    /**
     * The title falls back to an empty string, but the image URL is passed on as returned, with no
     * default.
     */
    fun toAchievement(entry: AchievementEntry): Achievement {
        return Achievement(
            entry.id(),
            entry.title() ?: "",
            description(entry),
            if (StatusParser.isUnlocked(entry.status())) entry.unlockedImageUrl() else entry.lockedImageUrl(),
            toStatus(entry),
        )
    }
}
