/*
 * Turns achievement lifecycle calls (listing, unlocking, showing the panel or a notification, read
 * receipts, delayed delivery and errors) into client-logging event objects and hands each to one
 * ClLogger. Each method builds exactly one event and logs it at once. It reads the session id and
 * SDK type from NetflixPlatformProvider at call time. The logger is the only state kept. Start and
 * end events for one action are linked only by the traceId callers pass, and no call order is
 * enforced here.
 */
package com.netflix.games.progression.achievements.logging

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.AchievementDelayedDelivery
import com.netflix.cl.model.event.discrete.game.mobile.AchievementError
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.cl.model.event.discrete.game.mobile.AchievementReadReceipt
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Every event constructor here takes positional arguments, and the slot holding traceId or the
 * action type differs between event types, so reordering arguments silently mislabels fields.
 */
class AchievementEventReporter private constructor(private val logger: ClLogger) :
    AchievementEventLogger {

    // Public entry point; the logger itself is only injectable from inside this class.
    constructor() : this(ClLoggerImpl())

    /**
     * The delay is widened to Long and the action type is fixed to achievementUnlock. The single
     * triggering id and the full id list, copied into an array, go into separate fields.
     */
    override fun logDelayedDelivery(
        delay: Int,
        achievementId: String,
        achievementIds: List<String>,
        metadata: AchievementMetadata?,
        traceId: String?
    ) {
        logger.logEvent(
            AchievementDelayedDelivery(
                traceId,
                delay.toLong(),
                AchievementActionType.achievementUnlock,
                achievementId,
                null,
                achievementIds.toTypedArray(),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * The status is logged by its enum name rather than its numeric code, and the one achievement
     * id is wrapped in a one-element array.
     */
    override fun logReadReceipt(
        status: AchievementStatus,
        achievementId: String,
        delay: Int,
        metadata: AchievementMetadata?,
        userId: String?,
        traceId: String?
    ) {
        logger.logEvent(
            AchievementReadReceipt(
                traceId,
                delay.toLong(),
                AchievementActionType.achievementReadReceipt,
                status.name,
                userId,
                arrayOf(achievementId),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Builds the same start event as logListStart except for the action type; ids are an empty
     * array rather than null.
     */
    override fun logShowPanelStart(traceId: String) {
        logger.logEvent(
            AchievementEventStart(
                traceId,
                emptyArray<String>(),
                AchievementActionType.showAchievementsPanel,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Unlike the start and end events, this event takes the action type first and traceId second.
     */
    override fun logShowNotification(
        traceId: String,
        source: NotificationSource,
        achievementIds: List<String>,
        metadata: AchievementMetadata?
    ) {
        logger.logEvent(
            AchievementShowNotification(
                AchievementActionType.showAchievementNotification,
                traceId,
                achievementIds.toTypedArray(),
                metadata,
                source,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override fun logListStart(traceId: String) {
        logger.logEvent(
            AchievementEventStart(
                traceId,
                emptyArray<String>(),
                AchievementActionType.listAchievements,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * eventId is always null and delay always 0 here; traceId goes in the fifth slot, after
     * eventId, delay, action type and status.
     */
    override fun logShowPanelEnd(traceId: String, status: AchievementStatus, success: Boolean) {
        logger.logEvent(
            AchievementEventEnd(
                null,
                0L,
                AchievementActionType.showAchievementsPanel,
                status.name,
                traceId,
                success,
                emptyArray<String>(),
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * A null achievementId becomes an empty array through filterNotNull, and a non-null one
     * becomes a one-element array. The throwable is wrapped in a new Exception whose message is
     * the throwable's own message, or the status name when that is null, so the logged stack trace
     * opens with that text and shows the original as its cause. Status is sent as both its name
     * and its code string, and the error type is achievementsApi for every action type.
     */
    override fun logError(
        status: AchievementStatus,
        actionType: AchievementActionType,
        delay: Int,
        achievementId: String?,
        throwable: Throwable,
        traceId: String?
    ) {
        logger.logEvent(
            AchievementError(
                actionType,
                0L,
                status.name,
                arrayOf(achievementId).filterNotNull().toTypedArray(),
                0L,
                0L,
                null,
                ErrorType.achievementsApi,
                traceId,
                ErrorDetails(
                    status.name,
                    status.code.toString(),
                    null,
                    Log.getStackTraceString(Exception(throwable.message ?: status.name, throwable)),
                    null,
                ),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Unlike the panel and list end events, this passes the caller's eventId and delay through,
     * and logs the one achievement as a one-element array.
     */
    override fun logUnlockEnd(
        traceId: String,
        eventId: String?,
        status: AchievementStatus,
        achievementId: String,
        delay: Int,
        success: Boolean,
        metadata: AchievementMetadata?
    ) {
        logger.logEvent(
            AchievementEventEnd(
                eventId,
                delay.toLong(),
                AchievementActionType.achievementUnlock,
                status.name,
                traceId,
                success,
                arrayOf(achievementId),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * This pairs with logUnlockEnd only through the traceId the caller supplies to both; nothing
     * here checks that an end follows.
     */
    override fun logUnlockStart(traceId: String, achievementId: String) {
        logger.logEvent(
            AchievementEventStart(
                traceId,
                arrayOf(achievementId),
                AchievementActionType.achievementUnlock,
                null,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Each achievement's name property is logged; for example, two achievements named a and b give
     * the array [a, b]. A null list stays null in the event instead of becoming an empty array,
     * and delay is fixed at 0.
     */
    override fun logListEnd(
        traceId: String,
        eventId: String?,
        status: AchievementStatus,
        achievements: List<Achievement>?,
        success: Boolean,
        metadata: AchievementMetadata?
    ) {
        logger.logEvent(
            AchievementEventEnd(
                eventId,
                0L,
                AchievementActionType.listAchievements,
                status.name,
                traceId,
                success,
                achievements?.map { it.name }?.toTypedArray(),
                metadata,
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }
}
