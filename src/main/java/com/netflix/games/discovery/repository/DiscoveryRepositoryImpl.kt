/*
 * Serves discovery data over GraphQL. init stores a client and config, and each fetch method
 * builds a new single-use fetcher or loader from them plus its arguments. It then suspends on that
 * object's fetch or load and returns the result unchanged.
 */
package com.netflix.games.discovery.repository

import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.DiscoveryPageQuery
import com.netflix.nfgsdk.internal.graphql.data.ItemStateQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetail
import com.netflix.nfgsdk.internal.graphql.impl.GraphQlConfig

class DiscoveryRepositoryImpl : DiscoveryRepository {
    private lateinit var client: GraphQlClient
    private lateinit var config: GraphQlConfig

    /**
     * Must run before any fetch, because every fetch reads both lateinit fields and reading them
     * unset throws UninitializedPropertyAccessException. Calling it again replaces both for later
     * fetches.
     */
    override fun init(client: GraphQlClient, config: GraphQlConfig) {
        this.client = client
        this.config = config
    }

    /**
     * The fetcher used here runs DiscoveryPageQuery with the default query input.
     */
    override suspend fun fetchDiscoveryPage(): DiscoveryPageQuery.Data {
        return PinotGameDetailPageFetcher(client, config).fetch()
    }

    override suspend fun fetchGameDetail(gameId: String, locale: String, country: String): GameDetail {
        return GameDetailFetch(gameId, client, config, locale, country).fetch()
    }

    override suspend fun fetchItemState(gameId: String, locale: String, country: String): ItemStateQuery.Data? {
        return ItemStateLoader(gameId, country, locale, client, config).load()
    }

    override suspend fun fetchPinotGame(index: Int, gameId: String): PinotGameDetailPageQuery.Game {
        return PinotGameDetailLoader(index, gameId, client, config).load()
    }
}
