package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

/**
 * The local achievements store of the older repository (repository/AchievementRepository), per
 * profile: what it reads, keeps current and stores.
 */
interface AchievementsStore {
    /** The number of stored achievements of the profile, kept current. */
    fun observeTotalCount(profileId: String): Flow<Int>

    /** The number of the profile's achievements the player has completed, kept current. */
    fun observeCompletedCount(profileId: String): Flow<Int>

    /** The stored entries of the profile. */
    suspend fun fetchEntries(profileId: String): List<AchievementEntry>

    /** Brings the profile's stored entries in step after they were read for the game. */
    suspend fun sync(profileId: String)

    /** Stores the entries the backend returned. */
    suspend fun storeEntries(entries: List<AchievementEntry>)

    /** The stored entries of the profile in [category], kept current. */
    fun observeEntries(profileId: String, category: AchievementCategory): Flow<List<AchievementEntry>>
}
