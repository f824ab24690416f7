package com.netflix.nfgsdk.internal.leaderboard.tracking

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.data.leaderboards.LeaderboardResultCode
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardException
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardEventLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * The leaderboard requests in flight, each under its local request id from [register] to
 * [complete]: the start, the failure and the completion of each are logged once. A completion or
 * failure of a request not (or no longer) pending is only written to the log.
 */
class PendingRequests(private val eventLogger: LeaderboardEventLogger) {

    private val pending = ConcurrentHashMap<String, LeaderboardService>()

    fun register(requestId: String, service: LeaderboardService, leaderboardId: String) {
        pending[requestId] = service
        eventLogger.logStarted(leaderboardId, service, requestId)
    }

    fun fail(requestId: String, result: LeaderboardResultCode, exception: LeaderboardException) {
        if (!pending.containsKey(requestId)) {
            Log.w(TAG, "fail: request $requestId is not pending")
            return
        }
        eventLogger.logError(exception.message ?: requestId, result, exception)
    }

    /**
     * [returnedRequestId] is the backend's id of the request (null when it was not reached); the
     * result's name goes in the completed event beside it.
     */
    fun complete(
        requestId: String,
        returnedRequestId: String?,
        service: LeaderboardService,
        leaderboardId: String,
        resultName: String
    ) {
        if (pending.remove(requestId) == null) {
            Log.w(TAG, "complete: request $requestId is not pending")
            return
        }
        eventLogger.logCompleted(leaderboardId, returnedRequestId, service, resultName, requestId)
    }

    private companion object {
        const val TAG = "nf_leaderboard_requests"
    }
}
