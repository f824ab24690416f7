/*
 * Sends the block-removal mutation for one player and maps the reply to a social result. The
 * request runs inside sendSocialMutation, so thrown request failures become -7 or -1.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.RemovePlayerBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyRemovePlayerBlockInput

/**
 * Removes the current player's block of [playerId] (RemovePlayerBlock mutation): -1103 when
 * [playerId] was not blocked.
 */
internal class UnblockPlayerRequest(
    private val client: GraphQLClient,
    private val playerId: String,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        val reply = client.mutate(RemovePlayerBlockMutation(NGPPlayerPrivacyRemovePlayerBlockInput(playerId)))
            .dataAssertNoErrors.removePlayerBlock
        // Success carries the unblocked id from the server, or playerId when that is null. Any
        // other reply uses the player-not-found status code, with the block-not-found description
        // when present and otherwise a null message.
        reply.onRemovePlayerBlockSuccess?.let { SystemMetricsLogger.success(it.unblockedId ?: playerId) }
            ?: SystemMetricsLogger.error(
                StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue(),
                reply.onPlayerBlockNotFoundError?.description
            )
    }
}
