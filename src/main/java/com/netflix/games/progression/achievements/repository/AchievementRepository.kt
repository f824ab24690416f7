/*
 * Keeps a profile's achievements in a local store and refreshes them from a remote data source.
 * refresh fetches remotely and writes entries into the store only when the status is OK.
 * getAchievements runs refresh first and then reads the store, so entries that are already stored
 * still come back when the remote call fails. The count and observe methods return flows from the
 * store and start a background refresh, so those flows can update once new entries are stored.
 */
package com.netflix.games.progression.achievements.repository

import com.netflix.games.network.NetworkMonitor
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementsResult
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementStateConverter
import com.netflix.games.progression.achievements.remote.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsStore
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class AchievementRepository(
    private val api: AchievementsStore,
    private val dataSource: AchievementsDataSource,
    private val profileId: String?,
    private val network: NetworkMonitor,
) {
    // True when achievements for the profile are already stored locally.
    private suspend fun isValid(profileId: String) = api.observeTotalCount(profileId).first() > 0

    /**
     * Being offline with stored entries is not an error here: refresh returns ERROR_NETWORK, but
     * the stored entries are still read and returned as a Success.
     */
    suspend fun getAchievements(traceId: String?): AchievementsResult {
        val result = mutableListOf<Achievement>()
        if (profileId == null) {
            return AchievementsResult.Error(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        }

        // Being offline is only an error when nothing is stored locally.
        val networkError = !network.isConnected() && !isValid(profileId)
        if (networkError) {
            return AchievementsResult.Error(AchievementStatus.ERROR_NETWORK)
        }

        // Runs before the store is read, so a successful fetch is included in this result.
        val refreshResult = refresh(traceId)

        api.fetchEntries(profileId).forEach { entry ->
            val categoryId = entry.categoryId
            val achievement = Achievement(categoryId, AchievementStateConverter.toAchievementState(entry.state))
            result.add(achievement)
        }
        api.sync(profileId)

        // An error is returned only when refresh failed and the store is still empty. For example,
        // an ERROR_NETWORK status with ten stored entries still yields Success, carrying the
        // refresh traceId.
        if (refreshResult.status != AchievementStatus.OK && !isValid(profileId)) {
            return AchievementsResult.Error(refreshResult.status, refreshResult.traceId)
        }

        return AchievementsResult.Success(result, refreshResult.traceId)
    }

    suspend fun refresh(
        traceId: String? = null,
    ): RefreshAchievementsResult {
        // Connectivity is checked before the profile, so being offline with no profile reports
        // ERROR_NETWORK.
        if (!network.isConnected()) {
            return RefreshAchievementsResult(AchievementStatus.ERROR_NETWORK)
        }

        Log.d("nf_achievements_operationGet", "refreshAchievements")

        if (profileId == null) {
            return RefreshAchievementsResult(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        }

        val response = dataSource.fetchAchievements(profileId, traceId)
        // The store is left unchanged on a non-OK status or null entries.
        if (response.status == AchievementStatus.OK) {
            response.entries?.let { listOfAchievements ->
                api.storeEntries(listOfAchievements)
            }
        }

        return RefreshAchievementsResult(response.status, response.traceId)
    }

    data class RefreshAchievementsResult(
        val status: AchievementStatus,
        val traceId: String? = null,
    )

    fun getAchievementCount(): Flow<AchievementCount> {
        if (profileId == null) {
            return flowOf(AchievementCount(0, 0))
        }

        /**
         * The refresh runs in a new scope not tied to the caller, and its result is discarded.
         */
        CoroutineScope(Dispatchers.IO).launch {
            refresh()
        }

        /**
         * zip pairs the emissions of both flows in order, so a count is emitted only after each
         * flow has produced its next value.
         */
        val nunitAchievementsCount = api.observeCompletedCount(profileId)
            .zip(api.observeTotalCount(profileId)) { completed, total ->
                AchievementCount(
                    completed,
                    total,
                )
            }

        return nunitAchievementsCount
    }

    fun observeAchievements(category: AchievementCategory): Flow<List<AchievementEntry>> {
        if (profileId == null) {
            return flowOf(listOf())
        }

        // The returned flow is not blocked by this refresh.
        CoroutineScope(Dispatchers.IO).launch {
            refresh()
        }

        return api.observeEntries(profileId, category)
    }
}
