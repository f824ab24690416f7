/*
 * Runs DiscoveryPageQuery with GraphQlConfig's default query input through the given client. It
 * unwraps the response with dataOrThrow, so the suspend caller receives non-null Data rather than
 * a nullable result.
 */
package com.netflix.games.discovery.repository

import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryPageQuery
import com.netflix.nfgsdk.internal.graphql.impl.GraphQlConfig

class PinotGameDetailPageFetcher(
    private val client: GraphQlClient,
    private val config: GraphQlConfig
) {

    companion object : LogTag("RequestPinotGameDetailPage")

    suspend fun fetch(): DiscoveryPageQuery.Data {
        val query = DiscoveryPageQuery(GraphQlConfig.defaultQueryInput())
        val res = client.execute(query)
        return res.dataOrThrow()
    }
}
