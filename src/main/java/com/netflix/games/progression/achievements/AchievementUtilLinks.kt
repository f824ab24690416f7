package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl

/** Callers name the platform's [NetflixPlatformImpl.services] serviceManager(); hands on to it. */
internal fun NetflixPlatformImpl.serviceManager(): AgentRepository = services()

/** The achievements switch of a running GameFeaturesAgent is [AchievementsFeature]. */
internal fun GameFeaturesAgent.achievementsConfig(): AchievementsFeature = AchievementsFeature

/** Callers name [AchievementEventLogger.logError] report; hands on to it. */
internal fun AchievementEventLogger.report(
    status: StatusCode,
    actionType: AchievementActionType,
    delay: Int,
    achievementId: String?,
    throwable: Throwable,
    traceId: String?
) = logError(status, actionType, delay, achievementId, throwable, traceId)
