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
 * Unlocks stored while the backend could not be reached are sent first, so the list read after
 * them already holds them.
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
        sendPendingUnlocks(profile, traceId)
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

    /**
     * Sends the profile's unlocks still waiting for the backend, at most 10 per call as the first
     * commit's unlocker did: an accepted one is stored as the backend returns it, an unknown or
     * archived one is removed, any other failure leaves it waiting for the next load.
     */
    private suspend fun sendPendingUnlocks(profile: String, traceId: String?) {
        val pending = repository.getEntries(profile, PENDING_UNLOCK_STATES)
        for (chunk in pending.chunked(10)) {
            client.syncAchievements(profile, chunk, traceId).forEach { result ->
                val entry = result.achievement ?: return@forEach
                when (result.status) {
                    AchievementStatus.OK -> chunk.find { it.name == entry.name }?.let {
                        repository.insertRaw(arrayOf(entry.acceptedFrom(it)))
                    }
                    AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                    AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> repository.deleteAchievement(profile, entry.name)
                    else -> Unit
                }
            }
        }
    }

    companion object {
        // Unlocked here but not yet taken by the backend: locally while online, or offline.
        private val PENDING_UNLOCK_STATES = listOf(
            AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
            AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER,
            AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY,
        ).map { it.value }

        /**
         * Hidden and locked entries are locked; every unlocked state, offline or waiting for the
         * server included, is unlocked for the game.
         */
        fun AchievementEntry.toAchievement(): Achievement =
            Achievement(name, state.value in AchievementState.hiddenAndLocked)

        /**
         * The stored form of an unlock the backend accepted (this entry, as it returned it): an
         * offline unlock the player was already shown only waits for its read receipt now; any
         * other is still to be shown.
         */
        fun AchievementEntry.acceptedFrom(sent: AchievementEntry): AchievementEntry =
            if (sent.state == AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY) {
                copy(state = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY)
            } else {
                this
            }
    }
}
