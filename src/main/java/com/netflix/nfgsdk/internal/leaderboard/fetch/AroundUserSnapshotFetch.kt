/*
 * Fetches the player-centric entries of the board's previous occurrence: the query goes out for
 * the current profile under requestId, and pageResult maps the answer to an EntriesResult with the
 * backend's trace id.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.core.leaderboards.LeaderboardResults.EntriesResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCentricEntriesPrevOccurrenceQuery

/**
 * [count] entries of the board's previous occurrence around the current player's.
 */
class AroundUserSnapshotFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val count: Int,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): EntriesResult {
        val response = userAgent.queryLeaderboard(LeaderboardPlayerCentricEntriesPrevOccurrenceQuery(leaderboardId, count), requestId)
        // Missing data leaves board and its type name null, which pageResult reports as
        // ERROR_UNKNOWN.
        val board = response.data?.ngpLeaderboard_previousOccurrence
        return pageResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries)
    }
}
