/*
 * Sends a reject-friend-invitation mutation for one friendId and turns the reply into a
 * NetflixResult of SocialOperationResult. resolve() builds the input, sends it and branches on the
 * returned type name, handing the success and failure cases to SocialResultFactory with distinct
 * codes. Apollo exceptions become -7 for network failures and -1 otherwise, and they carry the
 * exception's own message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphqlServices
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.RejectFriendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipBadRequestError
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipRejectInvitationErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.RejectFriendInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.RejectFriendInvitationSuccess

class FriendIdResolver(
    private val client: GraphqlServices,
    private val friendId: String,
) {
    /** [resolve] under the name the social screens call (as SocialNetworkRequest). */
    suspend fun execute() = resolve()

    suspend fun resolve(): NetflixResult<SocialOperationResult> {
        return try {
            val mutationInput = RejectFriendInvitationInput(friendId)
            val apolloResponse =
                client.mutate(
                    mutation = RejectFriendInvitationMutation(mutationInput),
                )

            // A null rejectFriendInvitation field ends the call early with -1, before the type
            // switch is reached.
            val data = apolloResponse.dataAssertNoErrors as NgpFriendshipRejectInvitationMutation.Data
            val result = data.rejectFriendInvitation()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server",
                )

            when (result.typename()) {
                RejectFriendInvitationSuccess.type().name -> {
                    // A success type still fails with -1 when it carries no friendsId.
                    val friendsId = result.onSuccess()?.friendsId()
                    if (friendsId != null) {
                        SocialResultFactory.success(friendsId)
                    } else {
                        SocialResultFactory.failure(-1, "Null friends id response from server")
                    }
                }

                // Bad requests map to -6101, while invitation errors and any unrecognised type
                // name both map to -6107; the server message is passed through and may be null.
                FriendshipBadRequestError.type().name -> {
                    val badRequest = result.onBadRequest()
                    SocialResultFactory.failure(
                        -6101,
                        badRequest?.message(),
                    )
                }

                FriendshipRejectInvitationErrorType.type().name -> {
                    val badRequest = result.onInvitationError()
                    SocialResultFactory.failure(
                        -6107,
                        badRequest?.message(),
                    )
                }

                else -> SocialResultFactory.failure(
                    -6107,
                    "unknown error response from server",
                )
            }
        } catch (e: ApolloException) {
            // Only the exception type chooses the code here: -7 for ApolloNetworkException, -1 for
            // any other ApolloException; the response's error entries are not read.
            val code =
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                }
            NetflixResult.withError(code, e.localizedMessage)
        }
    }
}
