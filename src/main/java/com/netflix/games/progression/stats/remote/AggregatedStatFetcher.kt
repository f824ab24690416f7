package com.netflix.games.progression.stats.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.impl.traceId

/**
 * Reads the backend's aggregated value of one stat for the user agent's current profile. The
 * codes are those of the first commit's stats fetcher: -3001 unknown stat, -3002 no value for
 * it, -7 network failure, -8 service unavailable, -1 anything else.
 */
class AggregatedStatFetcher(private val userAgent: UserAgent) {

    suspend fun fetch(statName: String, requestUuid: String?): ResultHolder<AggregatedStat> {
        var response: ApolloResponse<GetAggregatedStatValueQuery.Data>? = null
        return try {
            response = userAgent.graphQLRepository.query(
                GetAggregatedStatValueQuery(statName),
                profileGuid = userAgent.getCurrentProfileGuid(),
                requestUuid = requestUuid
            )
            val outcome = response.data?.ngpStat_aggregatedStatValue?.aggregatedStatOutcome
            val success = outcome?.onNGPStat_StatValueSuccess
            val result: NetflixResult<AggregatedStat> = when {
                response.hasErrors() -> errorOf(response)
                success != null ->
                    NetflixResult.withData(AggregatedStat(success.statDefinitionName, success.aggregatedStatValueAsInt))
                outcome?.onNGPStat_UnknownStatDefinitionError != null -> NetflixResult.withError(-3001)
                outcome?.onNGPStat_StatValueNotFoundError != null -> NetflixResult.withError(-3002)
                else -> NetflixResult.withError(-1, "Invalid response from server")
            }
            ResultHolder(result, traceId(response))
        } catch (e: ApolloException) {
            val result: NetflixResult<AggregatedStat> =
                if (e is ApolloNetworkException) NetflixResult.withError(-7) else errorOf(response)
            ResultHolder(result, response?.let { traceId(it) })
        }
    }

    // A GraphQL error tagged UNAVAILABLE is -8; any other is -1.
    private fun errorOf(response: ApolloResponse<*>?): NetflixResult<AggregatedStat> =
        if (response?.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true) {
            NetflixResult.withError(-8)
        } else {
            NetflixResult.withError(-1)
        }
}
