/*
 * Runs a player operation for one player ID against the given GraphQL client and returns its
 * result, building a new operation object on each call.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.PlayerOperation
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal class OperationRunner {
    suspend operator fun invoke(
        client: GraphQLClient,
        playerId: String
    ): NetflixResult<SocialOperationResult> =
        PlayerOperation(
            client,
            playerId
        ).execute()
}
