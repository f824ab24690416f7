/*
 * Sends the block mutation for one player and turns its outcome into a social operation result
 * through sendSocialMutation.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.HttpClientStack

/**
 * Blocks [playerId] for the current player (add player block mutation): -1100 when already
 * blocked, -1103 when no such player.
 */
internal class BlockPlayerRequest(
    private val client: GraphQLClient,
    private val playerId: String,
) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = sendSocialMutation {
        // dataAssertNoErrors throws on GraphQL errors before any outcome is read.
        val reply = client.mutate(NgpPlayerPrivacyAddBlockMutation(HttpClientStack(playerId)))
            .dataAssertNoErrors.ngpPlayerPrivacy_addPlayerBlock
        // Outcomes are tried in order, and the first non-null one gives the result. A success with
        // a null blockedId reports the requested playerId.
        reply.onNGPPlayerPrivacy_AddPlayerBlockSuccess?.let { SystemMetricsLogger.success(it.blockedId ?: playerId) }
            ?: reply.onNGPPlayerPrivacy_DuplicatePlayerBlockError?.let {
                SystemMetricsLogger.error(StatusCode.SOCIAL_INTERNAL_PLAYER_ALREADY_BLOCKED.intValue(), it.description)
            }
            ?: reply.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.let {
                // When none of the first three outcomes is present, the result is error -1,
                // carrying the self-block description if that is the outcome, else null.
                SystemMetricsLogger.error(StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.intValue(), it.description)
            }
            ?: SystemMetricsLogger.error(-1, reply.onNGPPlayerPrivacy_SelfPlayerBlockError?.description)
    }
}
