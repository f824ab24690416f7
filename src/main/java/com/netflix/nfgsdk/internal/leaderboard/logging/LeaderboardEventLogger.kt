package com.netflix.nfgsdk.internal.leaderboard.logging

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.data.leaderboards.LeaderboardResultCode

/**
 * The client-logging events of the leaderboards: a request's start and completion, and its
 * failure. [LeaderboardEventLoggerImpl] sends them.
 */
interface LeaderboardEventLogger {
    fun logError(name: String, status: LeaderboardResultCode, e: Throwable)

    fun logCompleted(leaderboardId: String, traceId: String?, service: LeaderboardService, playerId: String, requestId: String)

    fun logStarted(leaderboardId: String, service: LeaderboardService, traceId: String)
}
