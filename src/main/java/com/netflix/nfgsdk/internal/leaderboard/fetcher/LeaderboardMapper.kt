package com.netflix.nfgsdk.internal.leaderboard.fetcher

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.games.leaderboard.model.LeaderboardResults
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.leaderboard.fetch.infoResult

/**
 * Maps the fetchers' responses to their results with the in-build leaderboard mapping
 * (nfgsdk.internal.leaderboard.fetch).
 */
internal object LeaderboardMapper {
    /**
     * The board's outcome [typename] gives the status; the info is the board's name, entry count
     * and occurrence dates, null unless the status is OK.
     */
    fun toLeaderboardInfo(
        typename: String?,
        board: LeaderboardInfoQuery.OnNGPLeaderboard?,
        response: ApolloResponse<*>
    ): LeaderboardResults.InfoResult =
        infoResult(response, typename, board?.name, board?.totalPlayerEntries, board?.recurringState?.recurringStateEntries)
}
