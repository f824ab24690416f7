/*
 * Fetches the current player's entry on the board's previous occurrence; entryResult maps it to an
 * EntryResult carrying the backend's trace id.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetch

import com.netflix.games.leaderboard.model.LeaderboardResults.EntryResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery

/**
 * The current player's entry on the board's previous occurrence.
 */
class UserSnapshotFetch(
    private val requestId: String,
    private val leaderboardId: String,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): EntryResult {
        val response = userAgent.queryLeaderboard(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardId), requestId)
        val board = response.data?.ngpLeaderboard_previousOccurrence
        // An OK board without currentPlayerEntry gives ERROR_ENTRY_NOT_FOUND and no entry;
        // otherwise toEntry maps the fragment.
        return entryResult(response, board?.__typename, board?.onNGPLeaderboard, board?.onNGPLeaderboard?.currentPlayerEntry?.leaderboardEntry)
    }
}
