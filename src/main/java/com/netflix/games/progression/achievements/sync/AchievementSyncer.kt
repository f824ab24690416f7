/*
 * Records local achievement unlocks and reconciles them with the backend. syncAchievements writes
 * new unlock states to the store first, so the change survives when there is no network; only
 * after that does it push offline unlocks and pending entries. The companion-object helpers run in
 * a fixed order for each profile: markNotified, then syncPending, then syncChunks, then
 * applyChanges. The store is the only state they share, and each step reads what the step before
 * it wrote. refreshAchievements and observeAchievements only read, scoped to the profile that is
 * current when they are called.
 */
package com.netflix.games.progression.achievements.sync

import com.netflix.games.config.NetworkMonitor
import com.netflix.games.progression.achievements.AchievementUtils
import com.netflix.games.progression.achievements.SyncStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementStore
import com.netflix.games.progression.achievements.logging.AchievementLogger
import com.netflix.games.progression.achievements.network.AchievementClient
import com.netflix.games.progression.achievements.uiInfra.api.AchievementProvider
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Syncs achievements with the backend.
 */
internal class AchievementSyncer(
    private val userAgent: UserAgent?,
    private val achievementStore: AchievementStore,
    private val achievementClient: AchievementClient,
    private val achievementLogger: AchievementLogger,
    private val networkMonitor: NetworkMonitor
) {

    /**
     * Marks the given achievements as unlocked in the local store and, when connected,
     * syncs the unlocks and pending entries of all profiles with the server.
     */
    suspend fun syncAchievements(achievementIds: List<String>, profileArg: String) {
        // Yields null when there is no current profile or the store returns null. Otherwise it
        // yields only the requested entries whose state is pending unlock, so ids that are already
        // settled or unknown are dropped.
        val updatedEntries = userAgent?.getCurrentProfileGuid()?.let { profileGuid ->
            achievementStore.getEntries(profileGuid, achievementIds)?.filter { entry ->
                AchievementState.isPendingUnlock(entry.state)
            }?.map {
                // Entries the server already reports as unlocked only wait for a notify. All
                // others are marked as offline unlocks that still need a server unlock.
                val state = if (AchievementState.isServerUnlocked(it.state)) {
                    AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                } else {
                    AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
                }
                // Every entry gets the same local unlock time, taken when that entry is mapped.
                it.copy(localUnlockTime = AchievementUtils.currentTimeMillis(), state = state)
            }
        }
        // The store write happens before the connectivity check, so an unlock made offline is kept
        // and can be synced on a later call.
        if (updatedEntries != null) {
            achievementStore.updateEntries(updatedEntries)
        }

        if (!networkMonitor.isConnected()) {
            return
        }

        // The profile is read again here. If it is gone, nothing is sent, even though the local
        // update above may already have been written.
        val profileGuid = userAgent?.getCurrentProfileGuid() ?: return
        // This checks the new states set above, so it is true exactly when at least one requested
        // entry was not yet server unlocked.
        if ((updatedEntries ?: emptyList()).any { entry ->
                AchievementState.isOfflineUnlocked(entry.state)
            }) {
            OfflineUnlockSyncer.syncOfflineUnlocks(profileGuid, achievementStore, achievementClient, achievementLogger)
        }

        // This runs even when no entry changed, so older pending entries of every profile are
        // still retried.
        syncProfiles(profileGuid, achievementStore, achievementClient, achievementLogger, profileArg)
    }

    /**
     * Fetches the achievements for the current profile.
     *
     * @return The updated list of entries from the store, or an empty list without a current profile.
     */
    suspend fun refreshAchievements(): List<AchievementEntry> {
        // The profile read here only gates the call and keys the final read. The fetcher receives
        // its own, separate read of the current profile.
        val profileGuid = userAgent?.getCurrentProfileGuid() ?: return emptyList()

        AchievementFetcher(
            achievementStore as AchievementProvider,
            achievementClient,
            userAgent?.getCurrentProfileGuid(),
            networkMonitor
        ).fetch(null)

        // The entries are read after fetch completes, so they include whatever the fetch wrote to
        // the store.
        return achievementStore.getAllEntries(profileGuid)
    }

    /**
     * A flow of the achievement entries of the current profile.
     */
    fun observeAchievements(): Flow<List<AchievementEntry>> =
        userAgent?.getCurrentProfileGuid()?.let {
            // The profile is captured once, when this method is called. The returned flow keeps
            // following that profile even if the current profile changes later.
            achievementStore.observeEntries(it)
        } ?: flowOf(emptyList())

    companion object {

        /**
         * Marks pending entries that have an unlock time and complete progress as notified.
         */
        private suspend fun markNotified(profileGuid: String, store: AchievementStore) {
            val entries = store.getPendingEntries(profileGuid)
            if (entries.isEmpty()) {
                return
            }
            // An entry qualifies only when both its unlock time and its complete progress are set.
            // Pending entries that lack either one are left unchanged.
            val notifiedEntries = entries.filter {
                AchievementUtils.hasTime(it.unlockTime) && AchievementUtils.isComplete(it.progress)
            }
            val updatedEntries = notifiedEntries.map {
                it.copy(state = AchievementState.UNLOCKED_NOTIFIED)
            }
            store.updateEntries(updatedEntries)
        }

        /**
         * Writes the entries returned by the server into the store.
         */
        private suspend fun applyChanges(
            updatedEntries: List<AchievementEntry>,
            insertedEntries: List<AchievementEntry>,
            removedEntries: List<AchievementEntry>,
            profileGuid: String,
            store: AchievementStore
        ) {
            // Each kind of write is skipped when its list is empty. Updates are applied before
            // inserts, and removals come last.
            if (updatedEntries.isNotEmpty()) {
                store.updateEntries(updatedEntries)
            }
            if (insertedEntries.isNotEmpty()) {
                store.insertEntries(insertedEntries)
            }
            if (removedEntries.isEmpty()) {
                return
            }
            store.removeEntries(profileGuid, removedEntries)
        }

        /**
         * Sends the pending entries of a profile to the server.
         */
        private suspend fun syncPending(
            profileGuid: String,
            store: AchievementStore,
            client: AchievementClient,
            logger: AchievementLogger,
            profileArg: String
        ) {
            val entries = store.getPendingEntries(profileGuid)
            if (entries.isEmpty()) {
                return
            }
            syncChunks(profileGuid, entries, store, client, logger, profileArg)
        }

        /**
         * Sends the entries to the server in chunks of 10, stores the results and logs every updated entry.
         */
        private suspend fun syncChunks(
            profileGuid: String,
            entries: List<AchievementEntry>,
            store: AchievementStore,
            client: AchievementClient,
            logger: AchievementLogger,
            profileArg: String
        ) {
            // Each chunk is one client call. For example, 23 pending entries give calls of 10, 10
            // and 3. Nothing here catches errors, so an exception thrown by the client ends the
            // remaining chunks and profiles.
            for (chunk in entries.chunked(10)) {
                val results = client.syncEntries(profileGuid, chunk, profileArg)
                val updated = ArrayList<OfflineUnlockSyncer.EntryUpdate>()
                val inserted = ArrayList<OfflineUnlockSyncer.EntryUpdate>()
                val removed = ArrayList<OfflineUnlockSyncer.EntryUpdate>()
                if (results.isNotEmpty()) {
                    // sortResult places each result into one of the three lists. map is used only
                    // for that side effect.
                    results.map { result ->
                        OfflineUnlockSyncer.sortResult(result, updated, inserted, removed)
                    }
                    applyChanges(
                        updated.map { it.entry },
                        inserted.map { it.entry },
                        removed.map { it.entry },
                        profileGuid,
                        store
                    )
                }
                // Only updated entries are logged, one metadata lookup per entry. An empty result
                // logs nothing.
                updated.map { update ->
                    logger.logSyncResult(
                        SyncStatus.OK,
                        update.entry.achievementId,
                        update.entry.progress,
                        store.getAchievementMetadata(profileGuid, listOf(update.entry.achievementId)),
                        profileArg,
                        update.details
                    )
                }
            }
        }

        /**
         * Syncs the given profile first and then every other profile in the store.
         */
        suspend fun syncProfiles(
            profileGuid: String,
            store: AchievementStore,
            client: AchievementClient,
            logger: AchievementLogger,
            profileArg: String
        ) {
            // Marking notified runs before the pending sync, so the sync reads states that the
            // marking has already rewritten.
            markNotified(profileGuid, store)
            syncPending(profileGuid, store, client, logger, profileArg)

            // Other profiles are handled one after another, after the current one, and each reuses
            // the same profileArg.
            store.getProfileGuids().filter { it != profileGuid }.map { otherProfileGuid ->
                markNotified(otherProfileGuid, store)
                syncPending(otherProfileGuid, store, client, logger, profileArg)
            }
        }
    }
}
