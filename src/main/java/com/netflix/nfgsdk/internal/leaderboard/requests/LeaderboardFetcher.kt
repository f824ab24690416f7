/*
 * Fetches one page of leaderboard entries centred on a given entry index and returns it as an
 * entries result. The public fetch calls fetchAround, which sends the around-query through the
 * user agent's GraphQL repository, tagged with the trace id. The leaderboard typename, page
 * cursor, entries fragment and operation reason are then passed to EntriesPageResult.createAround,
 * and its page, status and reason become the returned result.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.core.leaderboards.LeaderboardEntriesPage
import com.netflix.games.core.leaderboards.LeaderboardResults
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesAroundQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils
import com.netflix.nfgsdk.internal.leaderboard.model.EntriesPageResult

class LeaderboardFetcher(
    private val traceId: String,
    private val leaderboardId: String,
    private val entryIndex: Int,
    private val userAgent: UserAgent
) {

    private suspend fun fetchAround() : EntriesPageResult {
        val query = LeaderboardEntriesAroundQuery(
            leaderboardId,
            entryIndex
        )
        // One network query is made per fetch call, and nothing is cached between calls.
        val response = userAgent.graphQLRepository.query(query, traceId = traceId)
        // The safe-call chains turn a missing leaderboard, entries or page into nulls, and
        // createAround decides the status from what arrives.
        return EntriesPageResult.createAround(
            response.dataAssertNoErrors.leaderboard()?.typename(),
            response.dataAssertNoErrors.leaderboard()?.entries()?.page()?.cursor(),
            response.dataAssertNoErrors.leaderboard()?.entries()?.page()?.entriesFragment(),
            ResponseUtils.operationReason(response)
        )
    }

    suspend fun fetch() : LeaderboardResults.EntriesResult {
        val result = fetchAround()
        return LeaderboardResults.EntriesResult(
            result.page() as LeaderboardEntriesPage,
            result.status(),
            result.operationReason()
        )
    }
}
