package com.netflix.games.progression.achievements.usecase

import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.BatchValidationResult
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.remote.AchievementsApi
import com.netflix.games.state.SessionState
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus

/**
 * Loads the profile's achievements from the backend and merges them into the local store, where
 * a later local state (an unlock still waiting for the server) wins over the backend's. The
 * result is the merged list of the profile. The first successful load starts [settings].
 */
class AchievementsLoader(
    private val repository: AchievementDao,
    private val client: AchievementsApi,
    private val profileGuid: String?,
    private val settings: SessionState,
) {
    suspend fun load(traceId: String?): BatchValidationResult {
        val profile = profileGuid
            ?: return BatchValidationResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        val result = client.fetchAchievements(profile, traceId)
        if (result.status != AchievementStatus.OK) {
            return BatchValidationResult.Failure(result.status, result.traceId)
        }
        repository.mergeAll(result.achievements.orEmpty().toTypedArray())
        settings.markStarted()
        return BatchValidationResult.Success(
            repository.getAllEntries(profile).map { it.toAchievement() },
            result.traceId
        )
    }

    companion object {
        /**
         * Hidden and locked entries are locked; every unlocked state, offline or waiting for the
         * server included, is unlocked for the game.
         */
        fun AchievementEntry.toAchievement(): Achievement =
            Achievement(name, state.value in AchievementState.hiddenAndLocked)
    }
}
