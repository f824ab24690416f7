/*
 * Fetches one aggregated stat for a profile over GraphQL, blocking the calling thread until the
 * query finishes, and wraps the outcome in a ValidatedResult that pairs a NetflixResult with the
 * formatted response. A returned stat whose type name matches AggregatedStatType yields data. The
 * StatPendingType and StatFailedType names map to codes -3001 and -3002, and anything else,
 * including a null stat, maps to -1. Apollo failures are sorted in the catch block: network errors
 * give -7, a GraphQL error tagged UNAVAILABLE gives -8, and the rest give -1.
 */
package com.netflix.games.progression.stats.fetch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ValidatedResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery as StatQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ComposeViewOverlayManager as AggregatedStatType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_StatValueNotFoundError as StatFailedType
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownStatDefinitionError as StatPendingType
import com.netflix.nfgsdk.internal.graphql.impl.ResponseFormatter
import kotlinx.coroutines.runBlocking

/**
 * A class for fetching stats
 */
class StatsFetcher(val userAgent: UserAgent) {

    /**
     * Fetches an aggregated stat by name
     */
    fun fetchStat(statName: String, profileId: String): ValidatedResult<AggregatedStat> = runBlocking {
        // Declared outside the try so the catch block can still read a response that arrived but
        // failed dataAssertNoErrors; it stays null when execute itself throws.
        var response: ApolloResponse<StatQuery.Data>? = null
        try {
            response = userAgent.graphQLRepository.execute(StatQuery(statName), profileGuid = profileId)
            // dataAssertNoErrors throws an ApolloException when the response carries GraphQL
            // errors, which sends control to the catch block with response already set.
            val returnedType = response.dataAssertNoErrors().stat
            // A null stat skips this branch, and the when below then sees a null type name and
            // takes the -1 path.
            if (returnedType != null && returnedType.typeName == AggregatedStatType.type.name) {
                // Good stat value
                returnedType.statFragment.onAggregatedStat?.let {
                    // If onAggregatedStat is null despite the matching type name, the elvis below
                    // reports -1 with a message instead of data.
                    ValidatedResult(
                        NetflixResult.withData(AggregatedStat(it.name, it.value)),
                        ResponseFormatter.format(response)
                    )
                } ?: ValidatedResult(
                    NetflixResult.withError(-1, "Invalid response from server"),
                    ResponseFormatter.format(response)
                )

            } else {
                // any other stat type is reported as an error with its own code
                when (returnedType?.typeName) {
                    StatPendingType.type.name -> {
                        ValidatedResult(
                            NetflixResult.withError(-3001),
                            ResponseFormatter.format(response)
                        )
                    }
                    StatFailedType.type.name -> {
                        ValidatedResult(
                            NetflixResult.withError(-3002),
                            ResponseFormatter.format(response)
                        )
                    }
                    else -> {
                        ValidatedResult(
                            NetflixResult.withError(-1),
                            ResponseFormatter.format(response)
                        )
                    }
                }
            }
        } catch (e: ApolloException) {
            // return@runBlocking makes this when the value of the block, so every branch here must
            // produce a ValidatedResult.
            return@runBlocking when (e) {
                is ApolloNetworkException -> {
                    // No formatted response is attached when execute threw before response was
                    // assigned.
                    ValidatedResult(
                        NetflixResult.withError(-7),
                        response?.let { r -> ResponseFormatter.format(r) } ?: null
                    )
                }
                else -> {
                    // if it's a GraphQL error, report a specific error back
                    if (response != null && response.hasErrors()) {
                        // Only the first error whose extensions hold errorType "UNAVAILABLE"
                        // matters; if none matches, firstOrNull gives null and control falls
                        // through to the generic -1 result.
                        response.errors?.firstOrNull {
                            it.extensions?.get("errorType") == "UNAVAILABLE"
                        }?.let {
                            // Service is reported as unavailable
                            return@runBlocking ValidatedResult(
                                NetflixResult.withError(-8),
                                ResponseFormatter.format(response)
                            )
                        }
                    }
                    ValidatedResult(
                        NetflixResult.withError(-1),
                        response?.let { r -> ResponseFormatter.format(r) } ?: null
                    )
                }
            }
        }
    }
}
