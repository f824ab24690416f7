package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.internal.leaderboard.LeaderboardInfo
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery

/**
 * The live board's info.
 */
class CurrentInfoFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): FetchResult<LeaderboardInfo> {
        val response = userAgent.queryLeaderboard(LeaderboardInfoQuery(leaderboardId), requestId)
        val board = response.data?.ngpLeaderboard
        val info = board?.onNGPLeaderboard
        return infoResult(response, board?.__typename, info?.name, info?.totalPlayerEntries, info?.recurringState?.recurringStateEntries)
    }
}
