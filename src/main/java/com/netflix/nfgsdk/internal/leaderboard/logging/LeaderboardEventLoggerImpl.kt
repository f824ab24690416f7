/*
 * Turns leaderboard request milestones into telemetry events: a started event, a completed event
 * or an error event, each passed straight to Logger.logEvent. Every event carries the context id
 * from the optional LoggingContext, which is null when no context was given, plus the SDK type
 * from NetflixPlatformProvider. The class keeps no state beyond that context and enforces no order
 * among the three methods.
 */
package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.internal.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.logging.LoggingContext

internal class LeaderboardEventLoggerImpl(
    private val loggingContext: LoggingContext?
) : LeaderboardEventLogger {

    override fun logError(name: String, status: LeaderboardStatus, e: Throwable) {
        // The status name and its numeric code, as text, go into the details together with the
        // throwable rendered as a string.
        val errorDetails = ErrorDetails(status.name, status.code.toString(), null, Log.throwableToString(e), null)
        val errorEvent = ErrorOccurred(
            null,
            ErrorType.leaderboardApi,
            name,
            errorDetails,
            loggingContext?.getContextId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        Logger.logEvent(errorEvent)
    }

    override fun logCompleted(
        leaderboardId: String,
        traceId: String?,
        service: LeaderboardService,
        playerId: String,
        requestId: String
    ) {
        // Unlike logStarted, traceId may be null here and is passed through unchanged.
        val completedEvent = LeaderboardEventCompleted(
            traceId, playerId, service, requestId, leaderboardId,
            loggingContext?.getContextId(), NetflixPlatformProvider.getGameSdkType(), null
        )
        Logger.logEvent(completedEvent)
    }

    override fun logStarted(leaderboardId: String, service: LeaderboardService, traceId: String) {
        val startedEvent = LeaderboardEventStarted(leaderboardId, traceId, service,
            loggingContext?.getContextId(), NetflixPlatformProvider.getGameSdkType(), null)
        Logger.logEvent(startedEvent)
    }
}
