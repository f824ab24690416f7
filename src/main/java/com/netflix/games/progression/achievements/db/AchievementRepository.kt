/*
 * Keeps per-profile achievement entries in a Room database and exposes them as suspend calls and
 * flows. Every operation first calls openDatabase, which builds the database once under a mutex on
 * the IO dispatcher and caches it, so callers never open it themselves. initialize only forces
 * that first open early. Flow methods wrap the open in a one-element flow and then switch to a DAO
 * flow with flatMapConcat. reconcile combines a read, an upsert and per-entry deletes so a
 * profile's stored set matches a fresh list.
 */
package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsApi
import com.netflix.games.progression.achievements.uiInfra.api.EntryFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.EntryKind
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.crypto.EncryptionKeyHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AchievementRepository(private val context: Context) : AchievementsApi {
    companion object {
        private const val TAG = "nf_achievement_db"
        private const val DB_NAME = "achievements_db"
        private const val KEY_ALIAS = "achievement_encryption_key"
    }

    /**
     * Cached instance, null until the first openDatabase call. It is only assigned inside the
     * mutex.
     */
    private var database: AchievementDatabase? = null
    private val databaseName = DB_NAME
    private val keyAlias = KEY_ALIAS
    private val encryptionKeyHelper = EncryptionKeyHelper(context, KEY_ALIAS)
    /**
     * Serializes the first open so concurrent callers cannot build two database instances.
     */
    private val mutex = Mutex()

    /**
     * EncryptionKeyHelper applies its key to the builder before the migration is registered and
     * the database is built.
     */
    private fun buildDatabase(context: Context): AchievementDatabase =
        encryptionKeyHelper.applyKey(
            Room.databaseBuilder(context, AchievementDatabase::class.java, databaseName)
        )
            .addMigrations(AchievementMigrations.MIGRATION_2_3)
            .build()

    // Opens the database once, guarded by the mutex, on the IO dispatcher
    private suspend fun openDatabase(): AchievementDatabase = withContext(Dispatchers.IO) {
        mutex.withLock {
            // A caller that waited on the lock finds the field already set and reuses that
            // instance instead of building again.
            database ?: buildDatabase(context).also { database = it }
        }
    }

    /**
     * runBlocking holds the calling thread until the database is built, or returns at once if it
     * is already cached.
     */
    fun initialize() {
        runBlocking {
            openDatabase()
        }
    }

    /**
     * A null profile or null or empty ids returns null without touching the database.
     */
    suspend fun getAchievementMetadata(profileGuid: String?, ids: List<String>?): AchievementMetadata? {
        if (profileGuid == null) {
            return null
        }
        if (ids.isNullOrEmpty()) {
            return null
        }
        val entries = entriesByIds(profileGuid, ids)
        // Each array keeps only non-null values, so lengths can differ. For example, two entries
        // where one lacks a trackingId give two achievementIds but one trackingId.
        val achievementIds = entries.mapNotNull { it.achievementId() }.toTypedArray()
        val externalIds = entries.mapNotNull { it.externalId() }.toTypedArray()
        val trackingIds = entries.mapNotNull { it.trackingId() }.toTypedArray()
        return AchievementMetadata(achievementIds, trackingIds, externalIds)
    }

    suspend fun snapshot(profileGuid: String): List<AchievementEntry> =
        openDatabase().achievementDao().loadEntries(profileGuid)

    suspend fun insertEntry(entry: AchievementEntry) {
        openDatabase().achievementDao().upsert(entry)
    }

    /**
     * A null profile is ignored. Otherwise each stored entry is logged at debug level.
     */
    override suspend fun logProfile(profileGuid: String?) {
        if (profileGuid == null) {
            return
        }
        val entries = openDatabase().achievementDao().getEntries(profileGuid)
        Log.d(TAG, "profileGuid: $profileGuid")
        for (entry in entries) {
            Log.d(
                TAG,
                " lockedSortOder:${entry.lockedSortOrder()} ${entry.entryKey()}, (unlockTry:${entry.unlockTry()}, notifyTry:${entry.notifyTry()}), ${entry.state().name}, "
            )
        }
    }

    suspend fun removeEntries(entries: List<AchievementEntry>) {
        // Deletes one row per entry by profile and key. After the first pass, openDatabase returns
        // the cached instance.
        for (entry in entries) {
            val dao = openDatabase().achievementDao()
            dao.deleteEntry(entry.profileGuid(), entry.entryKey())
        }
    }

    suspend fun hasPendingDiff(): Boolean =
        openDatabase().achievementDao().hasPendingDiff()

    /**
     * Opening is deferred until the flow is collected. flatMapConcat then follows the DAO's
     * observing flow for as long as it is collected.
     */
    fun observeAllEntries(profileGuid: String): Flow<List<AchievementEntry>> =
        flow { emit(openDatabase()) }
            .flatMapConcat { it.achievementDao().observeEntries(profileGuid) }

    suspend fun deleteEntry(profileGuid: String, entryKey: String): Int =
        openDatabase().achievementDao().deleteEntry(profileGuid, entryKey)

    suspend fun entriesByIds(
        profileGuid: String,
        ids: List<String>
    ): List<AchievementEntry> =
        openDatabase().achievementDao().getEntriesByIds(profileGuid, ids)

    override suspend fun getEntries(profileGuid: String): List<AchievementEntry> =
        openDatabase().achievementDao().getEntries(profileGuid)

    // Stores the fresh entries, then removes stored entries of the profile that are no longer present
    override suspend fun reconcile(entries: List<AchievementEntry>) {
        // An empty list returns early, so it never deletes a profile's stored entries.
        if (entries.isEmpty()) {
            return
        }
        val dao = openDatabase().achievementDao()
        // The profile comes from the first entry. Entries of other profiles are still upserted but
        // never compared.
        val profileGuid = entries.first().profileGuid()
        // The read happens before the upsert so that it reflects what was stored beforehand.
        val current = dao.getEntries(profileGuid)
        dao.upsert(*entries.toTypedArray())
        if (current.isEmpty()) {
            return
        }
        val currentByKey = current.associateBy { it.entryKey() }
        val freshByKey = entries.associateBy { it.entryKey() }
        // Stored keys a, b and c with fresh keys b and d give obsolete entries a and c, while b
        // and d have already been upserted.
        val obsolete = (currentByKey.keys - freshByKey.keys)
            .mapNotNull { currentByKey[it] }
        removeEntries(obsolete)
    }

    suspend fun profileGuids(): List<String> =
        openDatabase().achievementDao().getProfileGuids()

    override fun observeCount(profileGuid: String): Flow<Int> =
        flow { emit(openDatabase()) }
            .flatMapConcat { it.achievementDao().observeCount(profileGuid) }

    override fun observeEntries(
        profileGuid: String,
        filter: EntryFilter
    ): Flow<List<AchievementEntry>> {
        // Local extras are added only for the kinds that the filter contains. An empty filter
        // leaves the list empty.
        val extras = buildList {
            if (EntryKind.Pending in filter.kinds()) {
                addAll(LocalAchievements.pending())
            }
            if (EntryKind.Unlocked in filter.kinds()) {
                addAll(LocalAchievements.unlocked())
            }
        }

        // The profile and the extras list both go to the DAO query.
        return flow { emit(openDatabase()) }
            .flatMapConcat { it.achievementDao().observeEntries(profileGuid, extras) }
    }

    suspend fun replaceEntries(profileGuid: String, entries: List<AchievementEntry>) {
        openDatabase().achievementDao().replaceEntries(profileGuid, entries)
    }

    suspend fun sortedEntries(profileGuid: String): List<AchievementEntry> =
        openDatabase().achievementDao().getSortedEntries(profileGuid)

    suspend fun upsertAll(entries: List<AchievementEntry>) {
        openDatabase().achievementDao().upsert(*entries.toTypedArray())
    }

    /**
     * Follows the DAO's change-count flow for the profile once the database is open.
     */
    override fun observeAndReset(profileGuid: String): Flow<Int> =
        flow { emit(openDatabase()) }
            .flatMapConcat { it.achievementDao().observeChangeCount(profileGuid) }

    /**
     * Delegates to the DAO's appendEntries for this profile.
     */
    suspend fun mergeEntries(profileGuid: String, entries: List<AchievementEntry>) {
        openDatabase().achievementDao().appendEntries(profileGuid, entries)
    }

    suspend fun mergedEntries(profileGuid: String): List<AchievementEntry> =
        openDatabase().achievementDao().getMergedEntries(profileGuid)

    suspend fun updateEntries(entries: List<AchievementEntry>) {
        openDatabase().achievementDao().update(*entries.toTypedArray())
    }
}
