/*
 * Sends a GetSnapshot GraphQL mutation for one snapshot id and converts the reply into a
 * NetflixResult. It follows the same path as the metrics request: unwrap the data, switch on the
 * returned type name, and map Apollo failures to error codes instead of throwing.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetSnapshotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotErrorResponse
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotInput
import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotSuccessResponse

class GetSnapshotRequest(
    private val client: GraphQLClient,
    private val snapshotId: String
) {
    /**
     * Runs the mutation for [snapshotId] and maps the returned result type to a SocialOperationResult.
     *
     * @return Result containing SocialOperationResult or error.
     */
    suspend fun fetchSnapshot(): NetflixResult<SocialOperationResult> {
        return try {
            val response =
                client.mutate(GetSnapshotMutation(SnapshotInput(snapshotId)))
            // Responses with GraphQL errors or no data raise an exception here instead of reaching
            // the type switch.
            val mutationData = response.dataAssertNoErrors()

            val mutation = mutationData.snapshot
                ?: return NetflixResult.withError(-1, "Empty response from server")

            when (mutation.typename) {
                SnapshotSuccessResponse.type.name -> {
                    // The success result needs the friend id, so a success reply without one is
                    // reported as failure -1.
                    val putData = mutation.friend?.id
                    if (putData != null) {
                        SocialResultFactory.success(putData)
                    } else {
                        SocialResultFactory.failure(
                            -1,
                            "Null friends id response from server"
                        )
                    }
                }

                // Error replies carry code -6205 and the nested message, which is passed on as
                // null if the nested object is missing. Any other type name becomes -6203.
                SnapshotErrorResponse.type.name -> {
                    SocialResultFactory.failure(
                        -6205,
                        mutation.snapshot?.message
                    )
                }

                else -> {
                    SocialResultFactory.failure(
                        -6203,
                        "unknown error response from server"
                    )
                }
            }
        } catch (e: ApolloException) {
            // -7 marks a network-level Apollo failure, and -1 marks any other ApolloException.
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
