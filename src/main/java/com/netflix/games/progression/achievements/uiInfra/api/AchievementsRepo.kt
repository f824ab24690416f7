/*
 * Declares a source of achievements that exposes counts and lists as flows, offers suspend calls
 * to load achievements and update statuses by id, and returns filtered flows.
 */
package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

interface AchievementsRepo {
    val count: Flow<AchievementCount>
    val achievements: Flow<List<Achievement>>
    suspend fun updateStatuses(ids: List<String>)
    suspend fun loadAchievements(): List<Achievement>
    fun filterAchievements(filter: AchievementFilter): Flow<List<Achievement>>
}
