/*
 * Exposes blocking reads and writes over the encrypted Room stats database. Each public method
 * gets the database through getDatabase inside runBlocking on Dispatchers.IO, then calls the DAO
 * on the caller's own thread. getDatabase builds the database once under a mutex. Before that
 * first build, it deletes the stored file if the key store reports no valid key. upsertStat and
 * saveStats then reload rows for the optional listener; the other writes do not notify, and the
 * last four methods only forward.
 */
package com.netflix.games.progression.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.internal.Clock
import com.netflix.games.progression.stats.listener.StatsListener
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherDatabaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "nf_StatsDatabaseManager"
/**
 * databaseFactory receives the key store and file name; the default applies the key store's
 * configuration to a Room builder for StatsDatabase.
 */
class StatsDatabaseManager (
    private val context: Context,
    private val listener: StatsListener? = null,
    val databaseFactory: (SqlCipherDatabaseConfig, String) -> StatsDatabase = { keyProvider, name ->
        keyProvider.configure(Room.databaseBuilder(context, StatsDatabase::class.java, name)).build()
    }
) {
    private var database: StatsDatabase? = null
    private val keyAlias = "stats_encryption_key"
    private val keyStore = SqlCipherDatabaseConfig(context, keyAlias)

    private val mutex = Mutex()
    private suspend fun getDatabase(): StatsDatabase {
        mutex.withLock {
            // This runs only while nothing is cached: with no valid key, the old file is removed
            // so the factory creates a new, empty database instead of reopening it.
            if (database == null && !keyStore.hasValidKey()) {
                Log.w(TAG, "Database key not found. Clear Stats database.")
                context.deleteDatabase(dbName)
            }

            return database ?: databaseFactory(keyStore, dbName).also {
                database = it
            }
        }
    }

    // A null profileGuid reloads every stored stat, otherwise only that profile's rows; the query
    // runs even when listener is null.
    private fun notifyListener(profileGuid: String?) {
        val stats =
            if (profileGuid != null)
                runBlocking(Dispatchers.IO) {
                    getDatabase()
                }.statsDao()
                .getStatsForProfile(profileGuid)
            else runBlocking(Dispatchers.IO) {
                getDatabase()
            }.statsDao().getAllStats()

        listener?.onLoaded(stats)
    }

    fun upsertStat(stat: Stat) {
        runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().insertStat(stat)
        // The listener receives the rows with this stat written.
        notifyListener(stat.profileGuid)
    }

    fun getProfileGuids(): List<String> {
        return runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().getProfileGuids()
    }

    fun getStats(profileGuid: String): List<Stat> {
        return runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().getStatsForProfile(profileGuid)
    }

    fun refreshRetries(stat: Stat) {
        // The first sync time is set on the first call and kept afterwards, while the passed
        // stat's retries is incremented in place before it is written. For example, retries 2 with
        // firstSyncTimestamp 0 stores retries 3 and the current time.
        val firstSyncTimestamp =
            if (stat.firstSyncTimestamp == 0L) Clock.currentTimeMillis() else stat.firstSyncTimestamp
        runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().updateSyncState(
            stat.uniqueKey,
            ++stat.retries,
            firstSyncTimestamp
        )
    }

    fun saveStat(stat: Stat) {
        runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().insertStat(stat)
    }

    fun saveStats(stats: List<Stat>) {
        runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().insertStats(stats)
        // Passes null so the listener receives the stats of every profile, not of one.
        notifyListener(null)
    }

    fun getRecentStats(profileGuid: String): List<Stat> {
        return runBlocking(Dispatchers.IO) {
            // The DAO query receives a limit of 25 rows.
            getDatabase()
        }.statsDao().getRecentStats(profileGuid, 25)
    }

    /**
     * Deletes the stat's row; returns the number of rows deleted (0 when it was gone already).
     */
    fun delete(stat: Stat): Int {
        return runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().deleteStat(stat)
    }

    fun deleteAll(stats: List<Stat>) {
        runBlocking(Dispatchers.IO) {
            getDatabase()
        }.statsDao().deleteStats(stats)
    }

    /**
     * StatsManager's names: nextBatch hands on to getRecentStats, markInvalid to refreshRetries,
     * insert to saveStat, getStatsForProfile to getStats.
     */
    fun nextBatch(profileGuid: String): List<Stat> = getRecentStats(profileGuid)

    fun markInvalid(stat: Stat) = refreshRetries(stat)

    fun insert(stat: Stat) = saveStat(stat)

    fun getStatsForProfile(profileGuid: String): List<Stat> = getStats(profileGuid)

    private companion object {
        // The same name is used both to delete and to build the file, so both act on one database.
        private val dbName = "stats_db"
    }

}
