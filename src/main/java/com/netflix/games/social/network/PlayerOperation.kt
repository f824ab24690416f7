/*
 * Sends the accept-invitation mutation for one inviting player and turns the reply into a social
 * operation result. The request runs inside sendSocialMutation, so a thrown request failure
 * becomes -7 or -1 there. A reply the server answers with a named failure goes to
 * SystemMetricsLogger.error with code -1.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AcceptFriendshipInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipAcceptInvitationInput

/** Accepts the friend invite that [playerId] sent to the current player. */
internal class PlayerOperation(
    private val client: GraphQLClient,
    private val playerId: String,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        // dataAssertNoErrors throws an ApolloException when the reply carries GraphQL errors, and
        // sendSocialMutation maps that exception to a code.
        val reply = client.mutate(AcceptFriendshipInvitationMutation(FriendshipAcceptInvitationInput(playerId)))
            .dataAssertNoErrors.ngpFriendship_acceptInvitation
        // On success the id is the sender id the server returned, or playerId when that is null.
        // Otherwise the message is the first non-null description among the four failure kinds,
        // checked in this order, and it stays null when none matched.
        reply.onNGPFriendship_AcceptInvitationSuccess?.let { SystemMetricsLogger.success(it.senderId ?: playerId) }
            ?: SystemMetricsLogger.error(
                -1,
                reply.onNGPFriendship_InvitationNotFoundError?.description
                    ?: reply.onNGPFriendship_CurrentPlayerFriendshipLimitError?.description
                    ?: reply.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.description
                    ?: reply.onNGPFriendship_AcceptInvitationError?.description
            )
    }
}
