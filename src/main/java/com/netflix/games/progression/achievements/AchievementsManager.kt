package com.netflix.games.progression.achievements

import android.content.Context
import androidx.room.Room
import com.netflix.games.metrics.GamesMetrics
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementMigrations
import com.netflix.games.progression.achievements.logging.AchievementEventReporter
import com.netflix.games.progression.achievements.remote.AchievementsApi
import com.netflix.games.progression.achievements.remote.AchievementsRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherDatabaseConfig

/**
 * The achievements feature of the GameFeaturesAgent: it owns the local achievements store (the
 * encrypted Room database) and the remote achievements repository, and hands the repository the
 * user agent's GraphQL client once the user agent is ready.
 *
 * @param metrics the game features' metrics, shared with the other feature managers.
 */
class AchievementsManager(
    private val context: Context,
    metrics: GamesMetrics,
) {
    private val keyStore = SqlCipherDatabaseConfig(context, KEY_ALIAS)

    /**
     * Built on first use. Without a stored key the old file cannot be read, so it is deleted and the
     * store starts empty (the remote repository still holds the player's achievements).
     */
    private val database: AchievementDatabase by lazy {
        if (!keyStore.hasValidKey()) {
            Log.w(TAG, "Database key not found. Clear achievements database.")
            context.deleteDatabase(DB_NAME)
        }
        keyStore.configure(Room.databaseBuilder(context, AchievementDatabase::class.java, DB_NAME))
            .addMigrations(AchievementMigrations.MIGRATION_2_3)
            .build()
    }

    private val repository: AchievementsApi = AchievementsRepository(AchievementEventReporter())

    /** The local achievements store of every profile on this device. */
    fun getLocalStore(): AchievementDao = database.achievementDao()

    /** The backend's achievements; calls made before [initialize] fail as not initialized. */
    fun getRepository(): AchievementsApi = repository

    /**
     * Called once by the GameFeaturesAgent when the user agent is ready: from then on the remote
     * repository sends its requests through the user agent's GraphQL client.
     */
    fun initialize(userAgent: UserAgent) {
        repository.setClient(userAgent.graphQLRepository)
        Log.d(TAG, "initialized")
    }

    private companion object {
        const val TAG = "nf_achievementsManager"
        const val DB_NAME = "achievements_db"
        const val KEY_ALIAS = "achievement_encryption_key"
    }
}
