package com.netflix.games.progression.achievements.logging

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus

/**
 * The client-logging events of the achievements feature: each start event of an action (list,
 * unlock, show panel) pairs with its end event under one trace id; errors, read receipts, delayed
 * deliveries and shown notifications are single events. [AchievementEventReporter] sends them.
 */
interface AchievementEventLogger {
    fun logDelayedDelivery(
        delay: Int,
        achievementId: String,
        achievementIds: List<String>,
        metadata: AchievementMetadata?,
        traceId: String?
    )

    fun logReadReceipt(
        status: AchievementStatus,
        achievementId: String,
        delay: Int,
        metadata: AchievementMetadata?,
        userId: String?,
        traceId: String?
    )

    fun logShowPanelStart(traceId: String)

    fun logShowNotification(
        traceId: String,
        source: NotificationSource,
        achievementIds: List<String>,
        metadata: AchievementMetadata?
    )

    fun logListStart(traceId: String)

    fun logShowPanelEnd(traceId: String, status: AchievementStatus, success: Boolean)

    fun logError(
        status: AchievementStatus,
        actionType: AchievementActionType,
        delay: Int,
        achievementId: String?,
        throwable: Throwable,
        traceId: String?
    )

    fun logUnlockEnd(
        traceId: String,
        eventId: String?,
        status: AchievementStatus,
        achievementId: String,
        delay: Int,
        success: Boolean,
        metadata: AchievementMetadata?
    )

    fun logUnlockStart(traceId: String, achievementId: String)

    fun logListEnd(
        traceId: String,
        eventId: String?,
        status: AchievementStatus,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?
    )
}
