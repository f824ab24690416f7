/*
 * Fetches presence for a fixed set of player ids through one GraphQL query and turns the reply
 * into a map from player id to either presence info or an error result. collect runs the query,
 * sorts each returned entry by its GraphQL type, and wraps the map in a NetflixResult. Apollo
 * failures become an error result whose code comes from the exception type and, when a response
 * arrived, from its first GraphQL error. Every call to collect reuses the one query built at
 * construction.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.PresenceInfoResultFactory
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersPresenceQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus as PlayerStatus

class CompositeMetricsCollector(
    private val client: GraphQLClient,
    metricNames: List<String>
) {
    /**
     * Duplicate ids are dropped before the query is built, so ["a","b","a"] asks for ["a","b"].
     */
    private val query = NgpPlayersPresenceQuery(metricNames.distinct())
    suspend fun collect(): NetflixResult<Map<String, PresenceInfoResult>> {
        // Declared outside the try so the catch can read the GraphQL errors of a response that
        // arrived but then failed dataAssertNoErrors.
        var apiResponse: ApolloResponse<*>? = null
        return try {
            apiResponse = client.query(query)
            val metrics = apiResponse
                .dataAssertNoErrors
                .ngpPlayers
                ?: return NetflixResult.withError(-1, "Empty response from server")
            // Insertion order follows the server's order, and a repeated id keeps only its last
            // entry.
            val result: MutableMap<String, PresenceInfoResult> = LinkedHashMap()
            for (item in metrics) {
                val typeName = item.__typename
                if (item.onNGPPlayer != null) {
                    val player = item.onNGPPlayer
                    val playerId = player?.id
                    // An entry whose player or id is null is skipped without logging a metric.
                    if (player != null && playerId != null) {
                        val presence = player.presence
                        // Any status other than ONLINE, including a missing presence, maps to
                        // OFFLINE, and isPlayingSameGame is true only when the server sends true.
                        val presenceInfo = PresenceInfo(
                            playerId,
                            if (presence?.status === PlayerStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE,
                            presence?.isPlayingSameGame == true
                        )
                        result[playerId] = PresenceInfoResultFactory.ofInfo(presenceInfo)
                    }
                } else if (typeName == NGPPlayerNotFoundError.type.name) {
                    val notFound = item.onNGPPlayerNotFoundError!!
                    Log.putMetric(
                        METRIC_NAME_PRESENCE_REQUEST,
                        "Player " + notFound.playerId + " not found"
                    )
                    result[notFound.playerId] = PresenceInfoResultFactory.ofError(-8001)
                } else if (item.onNGPPlayerLookupError != null) {
                    val missing = item.onNGPPlayerLookupError!!
                    Log.putMetric(
                        METRIC_NAME_PRESENCE_REQUEST,
                        "Player " + missing.playerId + " not found"
                    )
                    result[missing.playerId] = PresenceInfoResultFactory.ofError(-8002)
                } else {
                    Log.putMetric(
                        METRIC_NAME_PRESENCE_REQUEST,
                        "Unknown type " + item.__typename + " returned"
                    )
                }
            }
            val results: NetflixResult<Map<String, PresenceInfoResult>> = NetflixResult.withData(result)
            results
        } catch (ex: ApolloException) {
            var errorCode = -1
            if (ex is ApolloNetworkException) { //could not get response
                errorCode = -7
            }
            var message = ex.localizedMessage

            // When errors are present, the first one decides the code: reason
            // INPUT_EXCEEDED_SIZE_LIMIT gives -2001 and anything else gives -7, replacing the
            // exception-based code, and that error's message replaces the exception's message.
            apiResponse?.errors?.let { errors ->
                if(errors.isNotEmpty()) {
                    errorCode =  if (errors[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                        -2001
                    } else {
                        -7
                    }
                    message = errors[0].message
                }
            }
            NetflixResult.withError(errorCode, message)
        }

    }

    companion object {
        private const val METRIC_NAME_PRESENCE_REQUEST = "nf_playersPresenceRequest"
    }
}
