package com.netflix.games.messaging.deeplinks.data

import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.nfgsdk.internal.graphql.client.GamesGraphQLClient
import java.net.URL

/**
 * Builds a new call object for every request, so calls share only the GraphQL client.
 */
class DeepLinkRepository(
    private val client: GamesGraphQLClient): DeepLinkService {
    override suspend fun getDeepLinkContext(profileGuid: String, requestId: String, linkId: String): TracedResult<DeepLinkContext> =
        GetDeepLinkContextCall(client, profileGuid, requestId, linkId).getContext()

    override suspend fun createDeepLink(profileGuid: String, requestId: String, target: String): TracedResult<URL> =
        GenerateDeepLinkCall(client, profileGuid, requestId, target).generateLink()
}
