package com.netflix.nfgsdk.internal.achievements.notifications.impl

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The repo calls the popups make, handed on to the achievements repo.

/** Unlocked achievements the player has not been shown yet. */
private fun List<Achievement>.pending(): List<Achievement> =
    filter { (it.status as? AchievementStatus.Unlocked)?.isNotified == false }

/** The achievements waiting for a popup, read once. */
internal suspend fun AchievementsRepo.fetchAchievements(): List<Achievement> = loadAchievements().pending()

/** The achievements waiting for a popup, kept current. */
internal fun AchievementsRepo.pendingNotifications(): Flow<List<Achievement>> = achievements.map { it.pending() }

/** Records the given achievements as shown: [AchievementsRepo.updateStatuses]. */
internal suspend fun AchievementsRepo.updateAchievements(ids: List<String>) = updateStatuses(ids)

/** The achievement's id: [Achievement.achievementId]. */
internal fun Achievement.id(): String = achievementId
