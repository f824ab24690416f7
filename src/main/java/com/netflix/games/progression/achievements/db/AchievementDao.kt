package com.netflix.games.progression.achievements.db

import kotlinx.coroutines.flow.Flow

interface AchievementDao {
    suspend fun insertRaw(entries: Array<AchievementEntry>)

    suspend fun saveAll(
        gameId: String,
        entries: List<AchievementEntry>,
        state: Int = getMetrics.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK.getMetric()
    ) {
        // Only the name is read from each entry. Rows are written one call at a time, so an
        // empty list writes nothing and a failure midway keeps the earlier rows.
        entries.forEach { replace(gameId, it.name, state) }
    }

    suspend fun upsertAll(
        gameId: String,
        entries: List<AchievementEntry>,
        state: Int = getMetrics.UNLOCKED_AWAIT_SERVER_NOTIFY.getMetric()
    ) {
        // This is the same per-entry loop as saveAll, but it goes through upsert rather than
        // replace.
        entries.forEach { upsert(gameId, it.name, state) }
    }

    /**
     * Each entry triggers its own find lookup, and then the whole batch goes to insertRaw in a
     * single call.
     */
    suspend fun mergeAll(entries: Array<AchievementEntry>) = insertRaw(entries.map {
        // An entry already stored in a different state is merged: the later state wins,
        // the larger counters are kept.
        val found = find(it.profileGuid, it.name)
        // A missing row, or one in the same state, leaves the incoming entry unchanged.
        if (found != null && found.state != it.state) {
            val origin = if (it.state.value >= found.state.value) it else found
            // The unlock time always comes from the incoming entry, even when the stored state wins.
            origin.copy(
                unlockRetryCount = it.unlockRetryCount.coerceAtLeast(found.unlockRetryCount),
                notifyRetryCount = it.notifyRetryCount.coerceAtLeast(found.notifyRetryCount),
                unlockTimestamp = it.unlockTimestamp,
            )
        } else {
            it
        }
    }.toTypedArray())

    suspend fun replace(gameId: String, achievementId: String, state: Int)

    fun observeEntries(
        gameId: String,
        scopes: List<Int> = getMetrics.getMetric.equals()
    ): Flow<List<AchievementEntry>>

    fun observeCount(gameId: String, scopes: List<Int> = getMetrics.getMetric.set()): Flow<Int>

    fun observeTotal(gameId: String): Flow<Int>

    suspend fun getEntries(
        gameId: String,
        scopes: List<Int> = getMetrics.getMetric.setIsValid()
    ): List<AchievementEntry>

    suspend fun loadDiff(
        gameId: String,
        scopes: List<Int> = getMetrics.getMetric.equals()
    ): List<AchievementEntry>

    suspend fun loadByNames(gameId: String, friendNames: List<String>): List<AchievementEntry>

    suspend fun getAllEntries(gameId: String): List<AchievementEntry>

    suspend fun find(gameId: String, achievementId: String): AchievementEntry?

    fun observeFiltered(
        gameId: String,
        scopes: List<Int>,
        snacs: List<Int> = getMetrics.getMetric.set(),
        svodIds: List<Int> = getMetrics.getMetric.CompositeMetrics()
    ): Flow<List<AchievementEntry>>

    suspend fun findAll(
        gameId: String,
        scopes: List<Int> = getMetrics.getMetric.getMetrics()
    ): List<AchievementEntry>

    suspend fun countEntries(gameId: String, achievementId: String): Int

    suspend fun hasEntries(): Boolean

    suspend fun allNames(): List<String>

    suspend fun upsert(gameId: String, achievementId: String, state: Int)

    /** Removes one achievement of a profile from the local store. */
    suspend fun deleteAchievement(profileGuid: String, name: String)

    /** Removes every stored achievement of every profile. */
    suspend fun clearAll()
}
