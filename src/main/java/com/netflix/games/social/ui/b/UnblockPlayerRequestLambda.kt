/*
 * Sends an unblock request for the given name through the GraphQL client, with the signature
 * runSocialOperation expects for its request step.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UnblockPlayerRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient

internal suspend fun unblockPlayerRequestLambda(owner: GraphQlClient, name: String): NetflixResult<SocialOperationResult> =
    UnblockPlayerRequest(owner, name).execute()
