/*
 * Fetches the current player presence list through a GraphQL query and returns its items or an
 * error result. Failures map to codes as in CompositeMetricsCollector.collect: -7 for network
 * errors and -1 otherwise, overridden by the first GraphQL error when a response arrived.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerPresenceQuery

class CompositeMetricsCollectorBuilder(private val client: GraphQlClient) {
    private val query = PlayerPresenceQuery()
    suspend fun fetch(): NetflixResult<List<PlayerPresenceQuery.PresenceItem>> {
        var apiResponse: ApolloResponse<*>? = null
        return try {
            apiResponse = client.query(query)
            val presencesResults = apiResponse
                .dataAssertNoErrors
                .presences

            // A null anywhere along presences, presenceInfo or items yields error -1, while an
            // empty list is still returned as data.
            val results = presencesResults?.presenceInfo?.items
            if (results == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                NetflixResult.withData(results)
            }
        } catch (ex: ApolloException) {
            var errorCode =  -1
            if (ex is ApolloNetworkException) { //could not get response
                errorCode = -7
            }
            var message = ex.localizedMessage
            // apiResponse is set only when the query call returned, so a thrown network failure
            // keeps the exception-based code.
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

    companion object
}
