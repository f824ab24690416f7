/*
 * Fetches the name, entry count and occurrence dates of the board's previous occurrence and maps
 * them through infoResult into an InfoResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.leaderboard.model.LeaderboardResults.InfoResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoPrevOccurrenceQuery

/**
 * The info of the board's previous occurrence.
 */
class InfoSnapshotFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): InfoResult {
        val response = userAgent.queryLeaderboard(LeaderboardInfoPrevOccurrenceQuery(leaderboardId), requestId)
        val board = response.data?.ngpLeaderboard_previousOccurrence
        val info = board?.onNGPLeaderboard
        // Here the name, not the board, decides OK, and a missing entry count becomes 0 in the
        // info.
        return infoResult(response, board?.__typename, info?.name, info?.totalPlayerEntries, info?.recurringState?.recurringStateEntries)
    }
}
