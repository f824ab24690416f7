/*
 * Serves deep-link requests over one shared GraphQLClient by building a new call object for each
 * request and returning that object's ResultHolder.
 */
package com.netflix.games.messaging.deeplinks.data

import com.netflix.games.ResultHolder
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.remote.DeepLinkContextFetcher
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import java.net.URL

class DeepLinkRepository(
    private val client: GraphQLClient): DeepLinkService {
    override suspend fun getDeepLinkContext(profileGuid: String, requestId: String, linkId: String): ResultHolder<DeepLinkContext> =
        DeepLinkContextFetcher(client, profileGuid, requestId, linkId).fetchLinkContext()

    /**
     * A null target is passed through unchanged, and GenerateDeepLinkCall then leaves the input
     * field absent.
     */
    override suspend fun createDeepLink(profileGuid: String, requestId: String, target: String?): ResultHolder<URL> =
        GenerateDeepLinkCall(client, profileGuid, requestId, target).generateLink()
}
