/*
 * Fetches one page of a leaderboard snapshot relative to a cursor, using the after or the before
 * GraphQL query depending on FetchDirection. Each private helper runs its query for the given user
 * and reads the leaderboard from the error-checked data. It passes the end cursor, the page-info
 * fragment and the response metadata to LeaderboardMappers.mapSnapshot. fetch then repacks that
 * SnapshotResult into a SnapshotResponse.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.games.leaderboards.responses.LeaderboardResponses.SnapshotResponse
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardSnapshotAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardSnapshotBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.SnapshotResult

internal class LeaderboardSnapshotFetcher(
    private val userId: String,
    private val leaderboardId: String,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {

    // Any direction other than AFTER requests the page before the cursor.
    suspend fun fetch(): SnapshotResponse =
        (if (direction == FetchDirection.AFTER) fetchAfter() else fetchBefore())
            .let { SnapshotResponse(it.entry, it.pageInfo, it.metadata) }

    private suspend fun fetchAfter(): SnapshotResult {
        val response = userAgent.graphQLRepository.execute(
            LeaderboardSnapshotAfterQuery(leaderboardId, count, cursor),
            userId = userId
        )

        // No catch here, so an exception from dataAssertNoErrors propagates out of fetch to its
        // caller, unlike CurrentPlayerEntryFetcher, which maps it to ERROR_INTERNAL.
        val result = response.dataAssertNoErrors().leaderboard

        // A null leaderboard makes both the cursor and the page info null before mapSnapshot sees
        // them.
        return LeaderboardMappers.mapSnapshot(
            result?.endCursor,
            result?.entries?.pageInfo?.fragment,
            ResponseMetadata.from(response)
        )
    }

    private suspend fun fetchBefore(): SnapshotResult {
        // Same steps as fetchAfter with only the query type changed; leaderboardId, count and
        // cursor are passed in the same order.
        val response = userAgent.graphQLRepository.execute(LeaderboardSnapshotBeforeQuery(leaderboardId, count, cursor), userId = userId)
        val result = response.dataAssertNoErrors().leaderboard

        return LeaderboardMappers.mapSnapshot(
            result?.endCursor,
            result?.entries?.pageInfo?.fragment,
            ResponseMetadata.from(response)
        )
    }
}
