package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLogMarker

/**
 * Ends the current player's friendship with [playerId] (remove friend mutation): -6103 when they
 * are no friends, -6109 on the server's refusal.
 */
internal class ValidationRequest(
    private val client: GraphQLClient,
    private val playerId: String,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        val reply = client.mutate(RemoveFriendMutation(VolleyLogMarkerLogMarker(playerId)))
            .dataAssertNoErrors.ngpFriendship_removeFriend
        when {
            reply.onRemoveFriendSuccess != null -> reply.onRemoveFriendSuccess?.playerId
                ?.let { SystemMetricsLogger.success(it) }
                ?: SystemMetricsLogger.error(-1, "Null friends id response from server")
            reply.onFriendshipNotFoundError != null ->
                SystemMetricsLogger.error(-6103, reply.onFriendshipNotFoundError?.description)
            reply.onRemoveFriendError != null ->
                SystemMetricsLogger.error(-6109, reply.onRemoveFriendError?.description)
            else -> SystemMetricsLogger.error(-6109, "unknown error response from server")
        }
    }
}
