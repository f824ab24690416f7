package com.netflix.games.progression.achievements.usecase

import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementTimeUtils
import com.netflix.games.progression.achievements.ValidationResult
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.remote.AchievementsApi
import com.netflix.games.progression.achievements.usecase.AchievementsLoader.Companion.acceptedFrom
import com.netflix.games.progression.achievements.usecase.AchievementsLoader.Companion.toAchievement
import com.netflix.games.state.SessionState
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus

/**
 * Unlocks one achievement of the profile: on the backend first, and locally (offline) when the
 * backend call fails with a network or internal error. An achievement unknown to the local store
 * is looked up by loading the list first.
 */
class AchievementFetcher(
    private val profileGuid: String?,
    private val repository: AchievementDao,
    private val client: AchievementsApi,
    private val settings: SessionState,
) {
    suspend fun fetch(achievementId: String, traceId: String?): ValidationResult {
        val profile = profileGuid ?: return ValidationResult.Failure(
            AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
            placeholderAchievement(achievementId)
        )
        var entry = repository.find(profile, achievementId)
        if (entry == null) {
            val status = AchievementsLoader(repository, client, profile, settings).load(traceId).status
            if (status.isOfflineError()) {
                return unlockOffline(profile, achievementId)
            }
            entry = repository.find(profile, achievementId)
            // A load that succeeds without the entry means the backend does not know the id.
            if (status != AchievementStatus.OK || entry == null) {
                val failure = if (status == AchievementStatus.OK) AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT else status
                return ValidationResult.Failure(failure, placeholderAchievement(achievementId))
            }
        }
        // Confirmed by the backend already: nothing is sent, so there is no trace id.
        if (entry.state.value in AchievementState.notifiedStates) {
            return ValidationResult.Success(entry.toAchievement(), null)
        }
        if (entry.state.value !in AchievementState.awaitResetStates) {
            entry = entry.copy(state = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK)
        }
        // Stored before the backend call, so the unlock survives a call that fails or never ends.
        repository.insertRaw(arrayOf(entry))
        val result = client.syncAchievements(profile, listOf(entry), traceId).firstOrNull()
            ?: AchievementsApi.EntryResult.Failure(AchievementStatus.ERROR_INTERNAL, entry)
        val unlocked = result.achievement
        when {
            result.status == AchievementStatus.OK && unlocked != null -> {
                repository.insertRaw(arrayOf(unlocked.acceptedFrom(entry)))
                return ValidationResult.Success(unlocked.toAchievement(), result.traceId)
            }
            result.status == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT ||
                result.status == AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                // Removed locally so that it is not sent again.
                repository.deleteAchievement(profile, entry.name)
            }
            else -> repository.insertRaw(arrayOf(entry.copy(state = AchievementState.LOCKED)))
        }
        if (result.status.isOfflineError()) {
            return unlockOffline(profile, achievementId)
        }
        return ValidationResult.Failure(result.status, placeholderAchievement(achievementId), result.traceId)
    }

    /**
     * Unlocks the stored entry locally, to be sent to the backend later. An entry that is
     * unlocked already is reported as it stands; without a stored entry the unlock fails with
     * ERROR_NETWORK.
     */
    private suspend fun unlockOffline(profile: String, achievementId: String): ValidationResult {
        val entry = repository.find(profile, achievementId) ?: return ValidationResult.Failure(
            AchievementStatus.ERROR_NETWORK,
            placeholderAchievement(achievementId)
        )
        if (!entry.canUnlockOffline()) {
            return ValidationResult.Success(entry.toAchievement(), null)
        }
        val unlocked = entry.copy(
            state = AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER,
            unlockTimestamp = AchievementTimeUtils.currentTime()
        )
        repository.insertRaw(arrayOf(unlocked))
        return ValidationResult.Success(unlocked.toAchievement(), null)
    }

    private fun AchievementStatus.isOfflineError() =
        this == AchievementStatus.ERROR_NETWORK || this == AchievementStatus.ERROR_INTERNAL

    private fun AchievementEntry.canUnlockOffline() =
        state.value in AchievementState.hiddenAndLocked || state == AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK

    companion object {
        /**
         * The achievement a failed unlock reports: the requested id, locked.
         */
        fun placeholderAchievement(achievementId: String): Achievement = Achievement(achievementId, true)
    }
}
