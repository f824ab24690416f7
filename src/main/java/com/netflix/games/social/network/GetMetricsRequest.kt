/*
 * Sends a GetMetrics GraphQL mutation for one metric id through the given GraphQLClient and turns
 * the reply into a NetflixResult. The single suspend method builds the mutation input and unwraps
 * the response data. It then branches on the type name of the returned metric object, producing
 * either a success that carries the friend id or a failure with a fixed negative code. Apollo
 * failures are caught and reported as error results rather than thrown, so callers only need to
 * inspect the returned result.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetMetricsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AccountResponse
import com.netflix.nfgsdk.internal.graphql.data.type.GetMetricsErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.MetricsInput
import com.netflix.nfgsdk.internal.graphql.data.type.RequestErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.StatusErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.TargetResponse
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorResponse

class GetMetricsRequest(
    private val client: GraphQLClient,
    private val metricId: String
) {
    /**
     * Runs the mutation for [metricId] and maps the returned result type to a SocialOperationResult.
     *
     * @return Result containing SocialOperationResult or error.
     */
    suspend fun fetchMetrics(): NetflixResult<SocialOperationResult> {
        return try {
            val response =
                client.mutate(GetMetricsMutation(MetricsInput(metricId)))
            // Throws when the response carries GraphQL errors or no data, so only error-free data
            // reaches the mapping below.
            val mutationData = response.dataAssertNoErrors()

            // A null metric returns the -1 error straight out of the function and skips the type
            // switch.
            val mutation = mutationData.metric
                ?: return NetflixResult.withError(-1, "Empty response from server")

            // Each branch compares against the schema name of a generated type. For example, a
            // reply typed StatusErrorResponse yields failure -6113 with the message from stats,
            // and that message is null when stats is absent.
            when (mutation.typename) {
                AccountResponse.type.name -> {
                    val getData = mutation.friend?.id
                    if (getData != null) {
                        SocialResultFactory.success(getData)
                    } else {
                        SocialResultFactory.failure(
                            -1,
                            "Null friends id response from server"
                        )
                    }
                }

                GetMetricsErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6101,
                        mutation.error?.message
                    )
                }

                RequestErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6102,
                        mutation.details?.message
                    )
                }

                TargetResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6104,
                        mutation.text?.message
                    )
                }

                StatusErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6113,
                        mutation.stats?.message
                    )
                }

                ErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6114,
                        mutation.status?.message
                    )
                }

                else -> {
                    SocialResultFactory.failure(
                        -6104,
                        "unknown error response from server"
                    )
                }
            }
        } catch (e: ApolloException) {
            // Network failures map to -7 and every other ApolloException maps to -1. Exceptions of
            // other kinds are not caught here and reach the caller.
            NetflixResult.withError(
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                },
                e.localizedMessage
            )
        }
    }
}
