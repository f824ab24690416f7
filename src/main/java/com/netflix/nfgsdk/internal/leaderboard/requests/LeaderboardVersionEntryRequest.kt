/*
 * Fetches one leaderboard version entry over GraphQL and converts it into an EntryResult. fetch
 * builds the query from name and limit and sends it with key as the passport. It then hands the
 * leaderboard typename, the entry typename and the entry fragment to resultOfOperation, which
 * checks both typenames before building the entry.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardVersionEntryQuery
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponseUtils

class LeaderboardVersionEntryRequest {
    private val name: String
    private val key: String
    private val limit: Int
    private val userAgent: UserAgent

    constructor(key: String, name: String, limit: Int, userAgent: UserAgent) {
        this.key = key
        this.name = name
        this.limit = limit
        this.userAgent = userAgent
    }

    suspend fun fetch(): com.netflix.games.leaderboard.model.LeaderboardResults.EntryResult {
        val query = LeaderboardVersionEntryQuery(name, limit)
        val graphQLRepository = userAgent.getGraphQLRepository()
        val response = graphQLRepository.query(query, passport = key)
        // dataAssertNoErrors is evaluated while these arguments are built, so anything it throws
        // happens outside resultOfOperation's ApolloException handling and reaches the caller of
        // fetch.
        val result = LeaderboardUtils.resultOfOperation(
            response.dataAssertNoErrors.leaderboard?.__typename,
            response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entry?.__typename,
            response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entry?.leaderboardEntryFragment,
            ApolloResponseUtils.extractId(response)
        )
        return com.netflix.games.leaderboard.model.LeaderboardResults.EntryResult(
            result.status,
            result.leaderboardId,
            result.entry
        )
    }
}
