package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

/** The achievements repo's stored-entry source: the UI repository under the name its callers use. */
typealias AchievementsSource = AchievementUiRepository

// The names the repo calls its source by, handed on to the UI repository's members.

/** Every stored entry of the current profile, kept current: [AchievementUiRepository.observeAll]. */
fun AchievementUiRepository.observeAchievements(): Flow<List<AchievementEntry>> = observeAll()

/** A one-shot read of the stored entries: [AchievementUiRepository.fetchAll]. */
suspend fun AchievementUiRepository.getAchievements(): List<AchievementEntry> = fetchAll()

/** The stored entries the filter keeps: [AchievementUiRepository.observeFiltered]. */
fun AchievementUiRepository.observeFilteredAchievements(filter: AchievementFilter): Flow<List<AchievementEntry>> =
    observeFiltered(filter)

/** Marks the given achievements as seen by the player: [AchievementUiRepository.markSeen]. */
suspend fun AchievementUiRepository.updateCallbacks(ids: List<String>) {
    markSeen(ids)
}
