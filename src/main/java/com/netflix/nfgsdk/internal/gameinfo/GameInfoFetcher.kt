package com.netflix.nfgsdk.internal.gameinfo

import com.netflix.mediaclient.service.config.RuntimeConfigFetcher
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery

/**
 * Fetches the current game: its details and release status (see
 * [RuntimeConfigFetcher.fetchGameConfig]).
 */
internal class GameInfoFetcher(private val repository: GraphQLClient) {
    /** Null when the request failed or gave no game. */
    suspend fun fetch(): NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? =
        RuntimeConfigFetcher(repository).fetchGameConfig()
}
