package com.netflix.nfgsdk.internal.d.c.a

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.internal.achievements.notifications.impl.fetchAchievements
import com.netflix.nfgsdk.internal.achievements.notifications.impl.pendingNotifications
import com.netflix.nfgsdk.internal.progression.achievements.tracking.AchievementNotificationTracker
import kotlinx.coroutines.flow.Flow

// The repo and model calls the achievement popups make, handed on to the real members.

/** Unlocked achievements not shown yet, read once: [fetchAchievements]. */
internal suspend fun AchievementsRepo.getUnnotifiedAchievements(): List<Achievement> = fetchAchievements()

/** Unlocked achievements not shown yet, kept current: [pendingNotifications]. */
internal fun AchievementsRepo.observeUnnotifiedAchievements(): Flow<List<Achievement>> = pendingNotifications()

/** Records the given achievements as shown: [AchievementsRepo.updateStatuses]. */
internal suspend fun AchievementsRepo.markAsNotified(ids: List<String>) = updateStatuses(ids)

/** The achievement's id: [Achievement.achievementId]. */
internal val Achievement.id: String
    get() = achievementId

/** The achievement's title: [Achievement.localizedTitle]. */
internal val Achievement.title: String
    get() = localizedTitle

/** A batch was shown: [AchievementNotificationTracker.onNotificationShown]. */
internal fun AchievementNotificationTracker.onBatchReady(achievements: List<Achievement>) = onNotificationShown(achievements)

/** A batch was tapped: [AchievementNotificationTracker.onNotificationSelected]. */
internal fun AchievementNotificationTracker.onBatchTapped(achievements: List<Achievement>) = onNotificationSelected(achievements)
