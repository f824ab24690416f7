/*
 * Gives the service's step names to AchievementEventLogger. Each function makes exactly one logger
 * call with the same arguments, reordered or filled in, and keeps no state of its own.
 */
package com.netflix.games.progression.achievements.logging

import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.StatusCode as AchievementStatus

/*
 * The names AchievementServiceImpl logs its steps under; each hands on to the
 * [AchievementEventLogger] event of the same step (load = list, fetch = unlock). The first-time
 * flag goes in the end event's success field; a failure before the call has no event id.
 */

fun AchievementEventLogger.logLoadStarted(traceId: String) = logListStart(traceId)

/**
 * The event id and metadata pass through unchanged, and either may be null.
 */
fun AchievementEventLogger.logLoadCompleted(
    traceId: String,
    eventId: String?,
    status: AchievementStatus,
    achievements: List<Achievement>?,
    firstTime: Boolean,
    metadata: AchievementMetadata?
) = logListEnd(traceId, eventId, status, achievements, firstTime, metadata)

/**
 * Besides lacking an event id, a failed list event carries no metadata; the achievements passed
 * here are sent as given, even when empty.
 */
fun AchievementEventLogger.logLoadFailed(
    traceId: String,
    status: AchievementStatus,
    achievements: List<Achievement>,
    firstTime: Boolean
) = logListEnd(traceId, null, status, achievements, firstTime, null)

fun AchievementEventLogger.logFetchStarted(traceId: String, achievementId: String) =
    logUnlockStart(traceId, achievementId)

fun AchievementEventLogger.logFetchCompleted(
    traceId: String,
    eventId: String?,
    status: AchievementStatus,
    achievementId: String,
    delay: Int,
    firstTime: Boolean,
    metadata: AchievementMetadata?
) = logUnlockEnd(traceId, eventId, status, achievementId, delay, firstTime, metadata)

/**
 * Besides lacking an event id, a failed unlock reports a delay of 0 and no metadata.
 */
fun AchievementEventLogger.logFetchFailed(
    traceId: String,
    status: AchievementStatus,
    achievementId: String,
    firstTime: Boolean
) = logUnlockEnd(traceId, null, status, achievementId, 0, firstTime, null)

fun AchievementEventLogger.logShowPanelStarted(traceId: String) = logShowPanelStart(traceId)

fun AchievementEventLogger.logShowPanelCompleted(traceId: String, status: AchievementStatus, firstTime: Boolean) =
    logShowPanelEnd(traceId, status, firstTime)

/**
 * The arguments pass through in the order logShowNotification takes them.
 */
fun AchievementEventLogger.logNotificationShown(
    traceId: String,
    source: NotificationSource,
    achievementIds: List<String>,
    metadata: AchievementMetadata?
) = logShowNotification(traceId, source, achievementIds, metadata)
