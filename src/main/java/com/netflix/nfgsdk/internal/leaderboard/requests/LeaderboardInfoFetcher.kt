/*
 * Looks up a leaderboard's metadata by id and turns the GraphQL answer into an info result with a
 * status. fetch sends the info query through the user agent's repository with the trace id, then
 * passes the leaderboard object and the response's operation reason to toResult. toResult picks
 * the outcome by the object's GraphQL typename. A Leaderboard with an entry count yields OK with
 * id, count, display name and description. The UnknownLeaderboardError typename yields
 * ERROR_UNKNOWN_LEADERBOARD, and anything else yields ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard.requests

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.core.leaderboards.LeaderboardInfo
import com.netflix.games.core.leaderboards.LeaderboardResults
import com.netflix.games.core.leaderboards.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardInfoData

class LeaderboardInfoFetcher(
    private val traceId: String,
    private val leaderboardId: String,
    private val userAgent: UserAgent
) {

    /**
     * The template only inlines a constant, so the tag is the fixed text
     * nf_leaderboard_RequestLeaderboardInfo.
     */
    private val logTag = "nf_leaderboard_${"RequestLeaderboardInfo"}"

    /**
     * Info is non-null only when the status is OK; every other branch returns null info together
     * with the operation reason unchanged.
     */
    private fun toResult(
        leaderboard: LeaderboardInfoQuery.Leaderboard?,
        operationReason: String
    ): LeaderboardResults.InfoResult = try {
        val typename = leaderboard?.typename()
        // Null when the leaderboard, its Leaderboard fragment or the count itself is absent.
        val statelessProgressionType = leaderboard?.onLeaderboard()?.entryCount()
        when (typename) {
            Leaderboard.type.name -> {
                // A non-null count implies that both leaderboard and onLeaderboard are non-null,
                // so the forced unwraps below cannot fail once this guard passes.
                statelessProgressionType ?: return LeaderboardResults.InfoResult(
                    null,
                    LeaderboardStatus.ERROR_UNKNOWN,
                    operationReason
                )
                LeaderboardResults.InfoResult(
                    LeaderboardInfoData(
                        leaderboard!!.onLeaderboard()!!.id(),
                        leaderboard.onLeaderboard()!!.entryCount()!!.toInt(),
                        leaderboard.onLeaderboard()!!.details()?.detailsFragment()?.displayName()?.toString(),
                        leaderboard.onLeaderboard()!!.details()?.detailsFragment()?.description()?.toString()
                    ) as LeaderboardInfo,
                    LeaderboardStatus.OK,
                    operationReason
                )
            }
            UnknownLeaderboardError.type.name ->
                LeaderboardResults.InfoResult(
                    null,
                    LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                    operationReason
                )
            else -> {
                // A null leaderboard also lands here, so its typename is logged as null.
                Log.e(logTag, "Unknown typename: $typename")
                LeaderboardResults.InfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, operationReason)
            }
        }
    } catch (e: ApolloException) {
        // Only an ApolloException raised inside toResult is mapped to ERROR_INTERNAL; other
        // exception types propagate to the caller.
        Log.e(logTag, "ApolloException ${e.localizedMessage}")
        LeaderboardResults.InfoResult(
            null, LeaderboardStatus.ERROR_INTERNAL, operationReason
        )
    }

    suspend fun fetch(): LeaderboardResults.InfoResult {
        val query = LeaderboardInfoQuery(
            leaderboardId
        )
        val response = userAgent.graphQLRepository.query(query, traceId = traceId)
        return toResult(response.dataAssertNoErrors.leaderboard(), ResponseUtils.operationReason(response))
    }
}
