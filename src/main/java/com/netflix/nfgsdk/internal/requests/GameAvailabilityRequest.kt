package com.netflix.nfgsdk.internal.requests

import com.netflix.mediaclient.service.config.RuntimeConfigFetcher
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpCurrentPlatformGameQuery

/**
 * Fetches the current game's availability: its release status, trial status and details (see
 * [RuntimeConfigFetcher.fetchGameConfig]).
 */
internal class GameAvailabilityRequest(private val repository: GraphQLClient) {
    /** Null when the request failed or gave no game. */
    suspend fun fetch(): NgpCurrentPlatformGameQuery.NgpCurrentPlatformGame? =
        RuntimeConfigFetcher(repository).fetchGameConfig()
}
