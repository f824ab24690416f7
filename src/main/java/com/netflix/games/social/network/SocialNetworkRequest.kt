package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLog

/** Rejects the friend invite that [playerId] sent to the current player. */
internal class SocialNetworkRequest(
    private val client: GraphQLClient,
    private val playerId: String,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        val reply = client.mutate(NgpFriendshipRejectInvitationMutation(VolleyLogMarkerLog(playerId)))
            .dataAssertNoErrors.ngpFriendship_rejectInvitation
        reply.onNGPFriendship_RejectInvitationSuccess?.let { SystemMetricsLogger.success(it.senderId ?: playerId) }
            ?: SystemMetricsLogger.error(
                -1,
                reply.onNGPFriendship_InvitationNotFoundError?.description
                    ?: reply.onNGPFriendship_RejectInvitationError?.description
            )
    }
}
