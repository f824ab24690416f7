/*
 * Collects the current entry for a leaderboard over GraphQL and returns it as an EntryResult.
 * collect sends a query built from name and limit, with key as the passport. It passes only the
 * leaderboard typename and the entry fragment to resultFor, so entry error typenames are not told
 * apart here.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntryQuery
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponseUtils

class MetricsCollector {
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

    suspend fun collect(): com.netflix.games.leaderboard.model.LeaderboardResults.EntryResult {
        val query = LeaderboardEntryQuery(name, limit)
        val graphQLRepository = userAgent.getGraphQLRepository()
        val response = graphQLRepository.query(query, passport = key)
        // As in fetch, dataAssertNoErrors runs before resultFor, so its exceptions escape to the
        // caller rather than becoming ERROR_INTERNAL.
        val result = LeaderboardUtils.resultFor(
            response.dataAssertNoErrors.leaderboard?.__typename,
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
