/*
 * Fetches the top entries of the live board in one query and hands the board's type name, its
 * leaderboard branch and topEntries to pageResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.core.leaderboards.LeaderboardResults.EntriesResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery

/**
 * The first [count] entries of the live board.
 */
class CurrentTopFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val count: Int,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): EntriesResult {
        val response = userAgent.queryLeaderboard(LeaderboardTopEntriesQuery(leaderboardId, count), requestId)
        val board = response.data?.ngpLeaderboard
        // A non-null onNGPLeaderboard gives OK; otherwise the type name picks the error code, such
        // as ERROR_UNKNOWN_LEADERBOARD.
        return pageResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.topEntries?.leaderboardEntries)
    }
}
