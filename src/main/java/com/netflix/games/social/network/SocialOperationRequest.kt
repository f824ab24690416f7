/*
 * Sends a social operation mutation for a token through the GraphQL client and maps the reply into
 * a NetflixResult. sendOperation picks the outcome from the payload's __typename: a success yields
 * the friend id, each known error type gets its own code along with the server's message, and
 * anything else gets a generic code. Apollo failures are caught and returned as error results
 * rather than thrown.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SocialOperationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.InvalidTokenError
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.RequestNotAllowedError
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationInput
import com.netflix.nfgsdk.internal.graphql.data.type.SocialOperationSuccess

internal class SocialOperationRequest(
    private val client: GraphQLClient,
    private val token: String
) {

    suspend fun sendOperation(): NetflixResult<SocialOperationResult> {
        try {
            val response = client.execute(
                SocialOperationMutation(SocialOperationInput(token))
            )
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data. That
            // throw is an ApolloException, so the catch below handles it.
            val data = response.dataAssertNoErrors()

            val operation = data.socialOperation
                ?: return NetflixResult.withError(-1, "Empty response from server")

            // The payload's __typename tells which result type the server returned.
            val sendNotificationDispatchResult = operation.__typename
            // Each branch compares against the generated type's schema name, so a match needs the
            // server to return exactly that name.
            if (sendNotificationDispatchResult == SocialOperationSuccess.type.name) {
                // A success payload without a friend id still ends as an error result with code
                // -1.
                val result = operation.onSocialOperationSuccess?.friendId

                if (result != null) {
                    return SocialResultFactory.success(result)
                }

                return SocialResultFactory.error(
                    -1,
                    "Null friends id response from server",
                )
            } else if (sendNotificationDispatchResult == InvalidTokenError.type.name) {
                return SocialResultFactory.error(
                    -6202,
                    operation.onInvalidTokenError?.message
                )
            } else if (sendNotificationDispatchResult == PlayerNotFoundError.type.name) {
                return SocialResultFactory.error(
                    -6204,
                    operation.onPlayerNotFoundError?.message
                )
            } else if (sendNotificationDispatchResult == RequestNotAllowedError.type.name) {
                return SocialResultFactory.error(
                    -6205,
                    operation.onRequestNotAllowedError?.message
                )
            } else {
                return SocialResultFactory.error(
                    -6201,
                    "unknown error response from server"
                )
            }
        } catch (networkException: ApolloException) {
            // Only network failures get -7, and every other ApolloException gets -1. Exceptions
            // outside ApolloException are not caught here and reach the caller.
            val socialError =
                if (networkException is ApolloNetworkException) -7 else -1

            return NetflixResult.withError(socialError, networkException.localizedMessage)
        }
    }
}
