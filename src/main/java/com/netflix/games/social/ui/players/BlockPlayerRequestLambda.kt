/*
 * Builds a block request for the given name against the social graph client and executes it.
 */
package com.netflix.games.social.ui.players

import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.nfgsdk.internal.graphql.client.SocialGraphClient

internal suspend fun BlockPlayerRequestLambda(
    client: SocialGraphClient,
    name: String,
) = BlockPlayerRequest(client, name).execute()
