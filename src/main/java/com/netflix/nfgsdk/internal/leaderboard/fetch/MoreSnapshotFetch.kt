/*
 * Fetches the next or previous page of the board's previous occurrence from a cursor: the
 * direction picks the forward or backward query, both read moreEntries and both end in pageResult,
 * so either branch yields the same kind of EntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.core.leaderboards.LeaderboardResults.EntriesResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery

/**
 * More entries of the board's previous occurrence from a page's cursor. [FetchDirection.AFTER] reads the [count] entries after [cursor], any other direction the
 * [count] entries before it.
 */
class MoreSnapshotFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): EntriesResult {
        // Only AFTER takes the forward query; BEFORE and any other value fall through to the
        // backward one.
        if (direction == FetchDirection.AFTER) {
            val response = userAgent.queryLeaderboard(LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardId, count, cursor), requestId)
            val board = response.data?.ngpLeaderboard_previousOccurrence
            return pageResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.moreEntries?.leaderboardEntries)
        }
        // The backward query takes the same id, count and cursor; only the query type differs, and
        // the result mapping is identical.
        val response = userAgent.queryLeaderboard(LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(leaderboardId, count, cursor), requestId)
        val board = response.data?.ngpLeaderboard_previousOccurrence
        return pageResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.moreEntries?.leaderboardEntries)
    }
}
