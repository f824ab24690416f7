/*
 * Sends a PutMetric GraphQL mutation for one metric id and reports the outcome as a NetflixResult
 * through fetchAchievements. The response data is unwrapped and the returned metric object is
 * matched on its type name. Each known error type gets its own negative code, with the message
 * read from a type-specific nested field. A success reply needs a friend id to produce a success
 * result. Apollo exceptions become error results instead of propagating.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PutMetricMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.MetricInput
import com.netflix.nfgsdk.internal.graphql.data.type.PutMetricErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.PutMetricFailureResponse
import com.netflix.nfgsdk.internal.graphql.data.type.RequestErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.StatusErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.SuccessResponse

class PutMetricRequest(
    private val client: GraphQLClient,
    private val metricId: String
) {
    /**
     * Runs the mutation for [metricId] and maps the returned result type to a SocialOperationResult.
     *
     * @return Result containing SocialOperationResult or error.
     */
    suspend fun fetchAchievements(): NetflixResult<SocialOperationResult> {
        return try {
            val response =
                client.mutate(PutMetricMutation(MetricInput(metricId)))
            // Throws on a response with GraphQL errors or missing data, so the type switch below
            // sees only error-free data.
            val mutationData = response.dataAssertNoErrors()

            // Null metric data leaves the function at once with error -1.
            val mutation = mutationData.metric
                ?: return NetflixResult.withError(-1, "Empty response from server")

            // For example, a StatusErrorResponse reply yields failure -6111 with metric.message,
            // or null if metric is absent. Unrecognised type names fall to the else branch.
            when (mutation.typename) {
                SuccessResponse.type.name -> {
                    val putData = mutation.friend?.id
                    // A success reply without a friend id is still reported as failure -1.
                    if (putData != null) {
                        SocialResultFactory.success(putData)
                    } else {
                        SocialResultFactory.failure(
                            -1,
                            "Null friends id response from server"
                        )
                    }
                }

                PutMetricErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6101,
                        mutation.error?.message
                    )
                }

                RequestErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6105,
                        mutation.error?.message
                    )
                }

                PutMetricFailureResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6106,
                        mutation.failure?.message
                    )
                }

                StatusErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6111,
                        mutation.metric?.message
                    )
                }

                ErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6112,
                        mutation.achievements?.message
                    )
                }

                else -> {
                    SocialResultFactory.failure(
                        -6106,
                        "unknown error response from server"
                    )
                }
            }
        } catch (e: ApolloException) {
            // Returns -7 for ApolloNetworkException and -1 for any other ApolloException, with the
            // exception's localized message. Non-Apollo exceptions propagate.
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
