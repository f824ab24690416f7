/*
 * Fetches one more page of leaderboard entries next to a known cursor, in the requested direction.
 * fetch chooses the forward query for AFTER and the backward query otherwise. Each query is built
 * from the leaderboard id, the count and the cursor, and is sent through queryLeaderboard with the
 * trace id. Both paths hand the typename, entries and operation reason to
 * EntriesPageResult.createPage, and fetch repackages its page, status and reason as an entries
 * result.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.core.leaderboards.LeaderboardEntriesPage
import com.netflix.games.core.leaderboards.LeaderboardResults
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery as LeaderboardEntriesAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery as LeaderboardEntriesBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils
import com.netflix.nfgsdk.internal.leaderboard.fetch.queryLeaderboard
import com.netflix.nfgsdk.internal.leaderboard.model.EntriesPageResult

class LeaderboardPageFetcher(
    private val traceId: String,
    private val leaderboardId: String,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {

    private suspend fun fetchAfter(): EntriesPageResult {
        val query = LeaderboardEntriesAfterQuery(
            leaderboardId,
            count,
            cursor
        )
        val response = userAgent.queryLeaderboard(query, traceId)

        // A missing leaderboard, fragment or moreEntries field yields a null typename or entries,
        // and createPage chooses the status from that.
        return EntriesPageResult.createPage(
            response.dataAssertNoErrors.ngpLeaderboard?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries,
            ResponseUtils.operationReason(response)
        )
    }

    /**
     * Differs from fetchAfter only in the query type; the response is read from the same
     * moreEntries path.
     */
    private suspend fun fetchBefore(): EntriesPageResult {
        val query = LeaderboardEntriesBeforeQuery(
            leaderboardId,
            count,
            cursor
        )
        val response = userAgent.queryLeaderboard(query, traceId)

        return EntriesPageResult.createPage(
            response.dataAssertNoErrors.ngpLeaderboard?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries,
            ResponseUtils.operationReason(response)
        )
    }

    suspend fun fetch(): LeaderboardResults.EntriesResult {
        // Only AFTER selects the forward query; every other FetchDirection value takes the
        // backward one.
        val result = if (direction != FetchDirection.AFTER) fetchBefore() else fetchAfter()
        // The page is null unless the status is OK.
        return LeaderboardResults.EntriesResult(
            result.page() as LeaderboardEntriesPage?,
            result.status(),
            result.operationReason()
        )
    }
}
