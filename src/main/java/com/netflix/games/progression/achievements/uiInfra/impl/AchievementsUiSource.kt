package com.netflix.games.progression.achievements.uiInfra.impl

import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementUiRepository
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The achievements source of the games features: the local store of the current profile. */
fun GameFeaturesAgent.getAchievementsSource(): AchievementUiRepository =
    AchievementsUiSource(achievementsManager.getLocalStore())

/**
 * The stored achievements of the profile that is current when a read starts (or a flow is
 * collected); without a current profile every read is empty.
 */
class AchievementsUiSource(
    private val store: AchievementDao,
    private val profileGuid: () -> String? = {
        NetflixPlatformProvider.netflixPlatformProperty?.services()
            ?.getAgent(UserAgent::class.java)?.getCurrentProfileGuid()
    },
) : AchievementUiRepository {

    override fun observeAll(): Flow<List<AchievementEntry>> = flow {
        val guid = profileGuid()
        if (guid == null) emit(emptyList()) else emitAll(store.observeEntries(guid, ALL_STATES))
    }

    override suspend fun fetchAll(): List<AchievementEntry> =
        profileGuid()?.let { store.getAllEntries(it) } ?: emptyList()

    /** Unlocked counts every unlocked state; total counts every stored entry, hidden ones too. */
    override fun observeAchievementCount(): Flow<AchievementCount> = flow {
        val guid = profileGuid()
        if (guid == null) {
            emit(AchievementCount(0, 0))
        } else {
            emitAll(
                combine(store.observeCount(guid, AchievementState.statefulStates), store.observeTotal(guid)) { unlocked, total ->
                    AchievementCount(unlocked, total)
                }
            )
        }
    }

    /**
     * No category keeps every entry. Stored entries carry no category, only their type: the
     * primary category is taken as the binary (plain unlock) achievements, the secondary as the
     * goal-based ones.
     */
    override fun observeFiltered(filter: AchievementFilter): Flow<List<AchievementEntry>> {
        if (filter.categories.isEmpty()) return observeAll()
        val types = filter.categories.map {
            when (it) {
                AchievementCategory.Primary -> AchievementType.BINARY
                AchievementCategory.Secondary -> AchievementType.GOAL_BASED
            }
        }.toSet()
        return observeAll().map { entries -> entries.filter { it.achievementType in types } }
    }

    /**
     * The player has now seen these unlocks: each one still waiting to be shown moves on to
     * waiting for the server's read receipt (an offline one also still waits for its unlock).
     * Unknown ids and entries in any other state are left as they are.
     */
    override suspend fun markSeen(list: List<String>) {
        val guid = profileGuid() ?: return
        list.forEach { id ->
            val seen = when (store.find(guid, id)?.state) {
                AchievementState.UNLOCKED_NOTIFY_USER -> AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY
                AchievementState.OFFLINE_UNLOCKED_NOTIFY_USER ->
                    AchievementState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY
                else -> null
            }
            seen?.let { store.upsert(guid, id, it.value) }
        }
    }

    private companion object {
        val ALL_STATES = AchievementState.entries.map { it.value }
    }
}
