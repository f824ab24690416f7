/*
 * Sends the friend invitation mutation for one player and maps its outcome to a social operation
 * result through sendSocialMutation.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipSendInvitationInput

/** Sends the current player's friend invite to [playerId] (send invitation mutation). */
internal class MetricsRequest(
    private val client: GraphQLClient,
    private val playerId: String,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        val reply = client.mutate(NgpFriendshipSendInvitationMutation(NGPFriendshipSendInvitationInput(playerId)))
            .dataAssertNoErrors.ngpFriendship_sendInvitation
        // A success reports receiverId, or playerId when that is null. Every other outcome is
        // error -1. Its message is the description of the first present error, checked in this
        // order: duplicate invite, existing friendship, own limit, other player's limit, generic
        // send error. The message is null when none of these is present.
        reply.onNGPFriendship_SendInvitationSuccess?.let { SystemMetricsLogger.success(it.receiverId ?: playerId) }
            ?: SystemMetricsLogger.error(
                -1,
                reply.onNGPFriendship_DuplicateInvitationError?.description
                    ?: reply.onNGPFriendship_FriendshipAlreadyExistsError?.description
                    ?: reply.onNGPFriendship_CurrentPlayerFriendshipLimitError?.description
                    ?: reply.onNGPFriendship_AssociatedPlayerFriendshipLimitError?.description
                    ?: reply.onNGPFriendship_SendInvitationError?.description
            )
    }
}
