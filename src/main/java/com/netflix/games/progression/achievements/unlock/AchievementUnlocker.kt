/*
 * Unlocks achievements for the selected profile, trying the server first and falling back to a
 * local offline unlock, and replays pending unlocks in the background. In unlock, the stored entry
 * is read, fetched from the server when missing, saved as awaiting the server and sent to the API;
 * handleUnlockResults turns the first result into a success or failure, and network or internal
 * errors drop through to unlockOffline. The companion's syncPendingUnlocks first locks timed-out
 * pending entries, then resends the rest in chunks and sorts each result into succeeded, unknown
 * or failed lists. Those lists drive database writes and then unlock events. The achievement
 * database is the shared state: both paths read and rewrite entry states stored there.
 */
package com.netflix.games.progression.achievements.unlock

import com.netflix.games.internal.TimeProvider
import com.netflix.games.network.NetworkInfoHelper
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.UnlockAchievementResult
import com.netflix.games.progression.achievements.UnlockTimeout
import com.netflix.games.progression.achievements.api.AchievementsApi
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.events.AchievementEventLogger
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.mediaclient.Log

private const val LOG_TAG = "nf_achievement_unlock"

/**
 * A null profileId makes unlock fail at once, without touching the database or the network.
 */
class AchievementUnlocker(
    private val profileId: String?,
    private val achievementDatabase: AchievementDatabase,
    private val achievementsApi: AchievementsApi,
    private val networkInfoHelper: NetworkInfoHelper,
) {

    /**
     * Keeps the server's trace id next to the entry it belongs to, so each logged unlock event
     * carries the trace id of its own result.
     */
    data class AchievementEntryWithTraceId(
        val entry: AchievementEntry,
        val traceId: String?,
    )

    suspend fun unlock(achievementId: String, traceId: String?): UnlockAchievementResult {
        /**
         * With no selected profile, the failure reports the requested id as locked and has no
         * trace id.
         */
        val currentProfileId = profileId
            ?: return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                lockedAchievement(achievementId),
                null,
            )

        /**
         * When there is no connection, control skips straight to unlockOffline at the end.
         */
        if (networkInfoHelper.isConnected()) {
            var entry = achievementDatabase.getEntries(currentProfileId, listOf(achievementId)).firstOrNull()
            if (entry == null) {
                // Unknown locally: refresh the achievements and look the entry up again
                val fetchStatus = fetchAchievements(currentProfileId, traceId)
                entry = achievementDatabase.getEntries(currentProfileId, listOf(achievementId)).firstOrNull()
                // Two cases fail here. If the fetch itself failed, its status is returned as is.
                // For example, ERROR_NETWORK is returned directly and does not fall back to
                // offline. If the fetch succeeded but the entry is still missing, the result is
                // ERROR_UNKNOWN_ACHIEVEMENT.
                if (fetchStatus != AchievementStatus.OK || entry == null) {
                    val status = if (fetchStatus == AchievementStatus.OK) {
                        AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
                    } else {
                        fetchStatus
                    }
                    return UnlockAchievementResult.Failure(status, lockedAchievement(achievementId), null)
                }
            }

            // An entry that is already unlocked returns success without any server call.
            if (AchievementState.isUnlocked(entry.state)) {
                return UnlockAchievementResult.Success(
                    Achievement(entry.achievementId, AchievementState.isLocked(entry.state)),
                    null,
                )
            }
            // An entry already awaiting the server keeps its stored fields. Any other entry has
            // updatedAt cleared and is marked as awaiting the server.
            if (!AchievementState.isAwaitingServerUnlock(entry.state)) {
                entry = entry.copy(
                    updatedAt = null,
                    state = AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK,
                )
            }
            // The awaiting state is stored before the request is sent, not after.
            achievementDatabase.update(entry)

            val results = achievementsApi.unlock(currentProfileId, listOf(entry), traceId)
            val result = handleUnlockResults(results, entry)
            // Only network and internal errors go on to the offline path. Successes and every
            // other failure status are returned unchanged.
            if (result.status != AchievementStatus.ERROR_NETWORK &&
                result.status != AchievementStatus.ERROR_INTERNAL
            ) {
                return result
            }
        }
        return unlockOffline(achievementId)
    }

    /**
     * A new fetcher is built on each call. The cast requires the database object to also implement
     * AchievementsDataSource, and otherwise throws ClassCastException.
     */
    private suspend fun fetchAchievements(currentProfileId: String, traceId: String?): AchievementStatus {
        val fetcher = AchievementFetcher(
            achievementDatabase as AchievementsDataSource,
            achievementsApi,
            currentProfileId,
            networkInfoHelper,
        )
        return fetcher.fetch(traceId).status
    }

    private suspend fun handleUnlockResults(
        results: List<AchievementsApi.UnlockResult>,
        entry: AchievementEntry,
    ): UnlockAchievementResult {
        // An empty reply is reported as ERROR_INTERNAL, which makes unlock try the offline path.
        if (results.isEmpty()) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_INTERNAL,
                lockedAchievement(entry.achievementId),
            )
        }
        // Only the first result is read, because unlock sends a single entry.
        val result = results.first()
        if (result.status == AchievementStatus.OK) {
            val unlockedEntry = result.entry
            // The server's entry replaces the local one and listeners for the profile are
            // notified. The locked flag is taken from the state the server returned.
            if (unlockedEntry != null) {
                achievementDatabase.update(unlockedEntry)
                achievementDatabase.notifyUpdated(profileId)
                return UnlockAchievementResult.Success(
                    Achievement(unlockedEntry.achievementId, AchievementState.isLocked(unlockedEntry.state)),
                    result.traceId,
                )
            }
        } else if (result.status == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT ||
            result.status == AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
        ) {
            // The local entry is deleted using the id that the server echoed back. profileId is
            // non-null here, because unlock returns early when it is null.
            val unknownAchievementId = result.entry?.achievementId
            if (unknownAchievementId != null) {
                achievementDatabase.delete(profileId!!, unknownAchievementId)
            }
        } else {
            // Any other status, including network and internal errors, stores the entry as LOCKED
            // and stamps updatedAt with the current time.
            achievementDatabase.update(
                entry.copy(
                    updatedAt = UnlockTimeout.now(),
                    state = AchievementState.LOCKED,
                ),
            )
        }
        // Each non-success path ends here, carrying the server's status and trace id.
        return UnlockAchievementResult.Failure(
            result.status,
            lockedAchievement(entry.achievementId),
            result.traceId,
        )
    }

    private suspend fun unlockOffline(achievementId: String): UnlockAchievementResult {
        Log.d(LOG_TAG, "unlockOffline $achievementId")
        // An offline unlock needs a populated database; otherwise the result is ERROR_NETWORK.
        if (achievementDatabase.isPopulated()) {
            // Only reached from unlock after its null check, so profileId is set.
            val entries = achievementDatabase.getEntries(profileId!!, listOf(achievementId))
            if (entries.isNotEmpty()) {
                // Only entries whose state allows an offline unlock are changed. They move to
                // OFFLINE_UNLOCKED_NOTIFY_USER, stamped with the current time.
                val unlockedEntries = entries
                    .filter { AchievementState.canUnlockOffline(it.state) }
                    .map {
                        it.copy(
                            updatedAt = UnlockTimeout.now(),
                            state = AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER,
                        )
                    }
                // If no entry qualifies, nothing is written. The success then reports the first
                // stored entry with its current locked flag, which is true if its state is still
                // locked.
                if (unlockedEntries.isEmpty()) {
                    val entry = entries.first()
                    return UnlockAchievementResult.Success(
                        Achievement(entry.achievementId, AchievementState.isLocked(entry.state)),
                        null,
                    )
                }
                achievementDatabase.updateAll(unlockedEntries)
                val entry = unlockedEntries.first()
                return UnlockAchievementResult.Success(
                    Achievement(entry.achievementId, AchievementState.isLocked(entry.state)),
                    null,
                )
            }
        }
        // Reached when the database is unpopulated or has no entry for this id.
        return UnlockAchievementResult.Failure(
            AchievementStatus.ERROR_NETWORK,
            lockedAchievement(achievementId),
        )
    }

    companion object {

        /**
         * For each profile, timed-out entries are saved as locked before the pending list is read
         * again for resending. The given profile is handled first.
         */
        suspend fun syncPendingUnlocks(
            profileId: String,
            achievementDatabase: AchievementDatabase,
            achievementsApi: AchievementsApi,
            eventLogger: AchievementEventLogger,
        ) {
            lockTimedOutUnlocks(profileId, achievementDatabase, eventLogger)
            sendAwaitUnlockEventsOfProfile(profileId, achievementDatabase, achievementsApi, eventLogger)
            // The current profile is filtered out so that it is not processed twice.
            val otherProfileIds = achievementDatabase.getProfileIds().filter { it != profileId }
            for (otherProfileId in otherProfileIds) {
                lockTimedOutUnlocks(otherProfileId, achievementDatabase, eventLogger)
                sendAwaitUnlockEventsOfProfile(otherProfileId, achievementDatabase, achievementsApi, eventLogger)
            }
        }

        private suspend fun lockTimedOutUnlocks(
            profileId: String,
            achievementDatabase: AchievementDatabase,
            eventLogger: AchievementEventLogger,
        ) {
            val pendingEntries = achievementDatabase.getPendingEntries(profileId)
            if (pendingEntries.isEmpty()) {
                return
            }
            val lockedEntries = pendingEntries
                .filter {
                    // Both conditions must hold. An entry that is past the timeout but still under
                    // the attempt limit stays pending and is sent again.
                    UnlockTimeout.isExpired(it.pendingSince) &&
                        UnlockTimeout.isAttemptLimitReached(it.attemptCount)
                }
                .map { entry ->
                    val achievementIds = listOf(entry.achievementId)
                    // Each expired entry logs an ERROR_TIMED_OUT event with its attempt count and
                    // metadata, and no trace id.
                    eventLogger.logUnlock(
                        entry.attemptCount,
                        "ERROR_TIMED_OUT",
                        achievementIds,
                        achievementDatabase.getMetadata(profileId, listOf(entry.achievementId)),
                        null,
                    )
                    // The lock is saved to the database together with the others by saveAll below.
                    entry.copy(updatedAt = null, state = AchievementState.LOCKED)
                }
            achievementDatabase.saveAll(lockedEntries)
        }

        private suspend fun sendAwaitUnlockEventsOfProfile(
            profileId: String,
            achievementDatabase: AchievementDatabase,
            achievementsApi: AchievementsApi,
            eventLogger: AchievementEventLogger,
        ) {
            // This list is read after lockTimedOutUnlocks has saved its changes.
            val pendingEntries = achievementDatabase.getPendingEntries(profileId)
            if (pendingEntries.isEmpty()) {
                return
            }
            Log.d(LOG_TAG, "sendAwaitUnlockEventsOfProfile $profileId")
            unlockInChunks(profileId, pendingEntries, achievementDatabase, achievementsApi, eventLogger)
        }

        private suspend fun unlockInChunks(
            profileId: String,
            entries: List<AchievementEntry>,
            achievementDatabase: AchievementDatabase,
            achievementsApi: AchievementsApi,
            eventLogger: AchievementEventLogger,
        ) {
            // Entries are sent in groups of at most 10, with no trace id. For example, 23 pending
            // entries make requests of 10, 10 and 3, and each reply is processed before the next
            // request is sent.
            for (chunk in entries.chunked(10)) {
                val start = TimeProvider.currentTimeMillis()
                val results = achievementsApi.unlock(profileId, chunk, null)
                val end = TimeProvider.currentTimeMillis()
                Log.d(LOG_TAG, "$profileId unlock (${chunk.size}) took ${end - start} ms")
                processResults(results, eventLogger, achievementDatabase, profileId)
            }
        }

        private suspend fun processResults(
            results: List<AchievementsApi.UnlockResult>,
            eventLogger: AchievementEventLogger,
            achievementDatabase: AchievementDatabase,
            profileId: String,
        ) {
            val succeeded = mutableListOf<AchievementEntryWithTraceId>()
            val unknown = mutableListOf<AchievementEntryWithTraceId>()
            val failed = mutableListOf<AchievementEntryWithTraceId>()
            // An empty reply changes nothing, so those entries remain pending for a later sync.
            if (results.isEmpty()) {
                return
            }
            // Results with a null entry, or with a status outside the three sorted groups, are not
            // added to any list and leave their stored entry as it is.
            results.forEach { sortResult(it, succeeded, unknown, failed) }
            // The database is updated before events are logged, and logging reads metadata back
            // from the database.
            updateDatabase(succeeded, unknown, failed, profileId, achievementDatabase)
            logResults(succeeded, unknown, eventLogger, profileId, achievementDatabase)
        }

        private suspend fun updateDatabase(
            succeeded: List<AchievementEntryWithTraceId>,
            unknown: List<AchievementEntryWithTraceId>,
            failed: List<AchievementEntryWithTraceId>,
            profileId: String,
            achievementDatabase: AchievementDatabase,
        ) {
            // Successful entries overwrite the stored ones, unknown or archived ones are deleted,
            // and failed ones go to markFailed together with the profile id.
            if (succeeded.isNotEmpty()) {
                achievementDatabase.updateAll(succeeded.map { it.entry })
            }
            if (unknown.isNotEmpty()) {
                achievementDatabase.deleteAll(unknown.map { it.entry })
            }
            if (failed.isEmpty()) {
                return
            }
            achievementDatabase.markFailed(profileId, failed.map { it.entry })
        }

        private suspend fun logResults(
            succeeded: List<AchievementEntryWithTraceId>,
            unknown: List<AchievementEntryWithTraceId>,
            eventLogger: AchievementEventLogger,
            profileId: String,
            achievementDatabase: AchievementDatabase,
        ) {
            // One event is logged per achievement. Failed results are not logged here.
            succeeded.forEach { item ->
                val achievementId = item.entry.achievementId
                eventLogger.logUnlock(
                    item.entry.attemptCount,
                    "OK",
                    listOf(achievementId),
                    achievementDatabase.getMetadata(profileId, listOf(achievementId)),
                    item.traceId,
                )
            }
            unknown.forEach { item ->
                val achievementId = item.entry.achievementId
                eventLogger.logUnlock(
                    item.entry.attemptCount,
                    "ERROR_UNKNOWN_ACHIEVEMENT",
                    listOf(achievementId),
                    achievementDatabase.getMetadata(profileId, listOf(achievementId)),
                    item.traceId,
                )
            }
        }

        /**
         * Builds the value used in failures: the requested id, marked as locked.
         */
        fun lockedAchievement(achievementId: String): Achievement {
            return Achievement(achievementId, true)
        }

        /**
         * Sorts a result by its status into one of the three lists. A result without an entry is
         * dropped whatever its status.
         */
        fun sortResult(
            result: AchievementsApi.UnlockResult,
            succeeded: MutableList<AchievementEntryWithTraceId>,
            unknown: MutableList<AchievementEntryWithTraceId>,
            failed: MutableList<AchievementEntryWithTraceId>,
        ) {
            when (result.status) {
                AchievementStatus.OK -> {
                    val entry = result.entry
                    if (entry != null) {
                        succeeded.add(AchievementEntryWithTraceId(entry, result.traceId))
                    }
                }
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                    val entry = result.entry
                    if (entry != null) {
                        unknown.add(AchievementEntryWithTraceId(entry, result.traceId))
                    }
                }
                AchievementStatus.ERROR_INTERNAL -> {
                    val entry = result.entry
                    if (entry != null) {
                        failed.add(AchievementEntryWithTraceId(entry, result.traceId))
                    }
                }
                else -> {}
            }
        }
    }
}
