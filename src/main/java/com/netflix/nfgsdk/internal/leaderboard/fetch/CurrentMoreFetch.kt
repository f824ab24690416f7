package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.internal.leaderboard.LeaderboardPage
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery

/**
 * More entries of the live board from a page's cursor. [FetchDirection.AFTER] reads the [count] entries after [cursor], any other direction the
 * [count] entries before it.
 */
class CurrentMoreFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): FetchResult<LeaderboardPage> {
        if (direction == FetchDirection.AFTER) {
            val response = userAgent.queryLeaderboard(LeaderboardMoreEntriesForwardQuery(leaderboardId, count, cursor), requestId)
            val board = response.data?.ngpLeaderboard
            return pageResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.moreEntries?.leaderboardEntries)
        }
        val response = userAgent.queryLeaderboard(LeaderboardMoreEntriesBackwardQuery(leaderboardId, count, cursor), requestId)
        val board = response.data?.ngpLeaderboard
        return pageResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.moreEntries?.leaderboardEntries)
    }
}
