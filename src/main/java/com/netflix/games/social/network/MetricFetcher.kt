/*
 * Fetches suggested players through GetMetricsQuery and turns each returned page into a
 * SystemMetricsCollector with the SUGGESTED relationship and the given ownerId. fetchMetrics walks
 * the pages and reads profile, stats, presence, game session and activity fields. Presence,
 * timestamps and evidence go through SocialMappers. On failure it returns a NetflixResult error,
 * and the first GraphQL error on the response takes precedence over the exception's code and
 * message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialMappers
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetMetricsQuery

/**
 * Runs the [GetMetricsQuery] and maps every returned node to a suggested [SystemMetricsCollector]
 * owned by [ownerId].
 */
class MetricFetcher(
    private val client: GraphQLClient,
    private val ownerId: String,
) {
    companion object;

    /**
     * The query takes no variables, so this one instance is reused by every call.
     */
    private val query = GetMetricsQuery()

    /**
     * Performs the query and maps the returned players
     */
    suspend fun fetchMetrics(): NetflixResult<List<SystemMetricsCollector>> {
        var errorMessage: String? = null
        var errorCode = -1
        var response: ApolloResponse<GetMetricsQuery.Data>? = null
        try {
            response = client.query(query)
            // If metrics, connection or pages is missing at any level, the result is the
            // empty-response error rather than an empty list. An empty pages list gives success
            // with an empty list.
            val pages = response!!.dataAssertNoErrors().metrics?.connection?.pages
                ?: return NetflixResult.withError(-1, "Empty response from server")
            val result = mutableListOf<SystemMetricsCollector>()
            for (page in pages) {
                val player = page.node.player
                val presence = page.node.presence.presence
                // status is computed before the entry is built because presenceTimestamp also
                // needs it to derive statusExpires.
                val status = SocialMappers.toPresenceStatus(presence?.status)
                result.add(
                    SystemMetricsCollector(
                        ownerId = ownerId,
                        ucid = player.playerId,
                        type = SocialRelationship.SUGGESTED,
                        avatarUrl = player.profile?.avatar?.url,
                        levelNumber = player.stats?.summary?.value.toString(),
                        status = status,
                        statusExpires = SocialMappers.presenceTimestamp(status, presence?.lastSeen.toString()),
                        gameSessionId = presence?.game?.session?.sessionId,
                        gameScore = presence?.game?.session?.score,
                        gameMode = null,
                        timestamp = page.node.activity.lastPlayed.timestamp?.toString()?.let { SocialMappers.parseTimestamp(it) },
                        evidence = SocialMappers.toSocialEvidence(page.node.evidence),
                    )
                )
            }
            return NetflixResult.withData(result)
        } catch (e: ApolloException) {
            errorCode = if (e is ApolloNetworkException) -7 else -1
            errorMessage = e.localizedMessage
        }
        // response is non-null here only if query returned before the exception, so the errors
        // carried on that response override what the catch set.
        response?.errors?.let {
            if (it.isNotEmpty()) {
                // For example, a first error whose extensions reason is INPUT_EXCEEDED_SIZE_LIMIT
                // gives -2001, and any other first error gives -7. Either way it replaces the
                // exception's code.
                errorCode = if (it[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
                errorMessage = it[0].message
            }
        }
        return NetflixResult.withError(errorCode, errorMessage)
    }
}
