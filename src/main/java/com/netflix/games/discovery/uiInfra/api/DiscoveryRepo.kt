package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameFragment

/**
 * Discovery repository API to fetch data
 */
interface DiscoveryRepo {
    /**
     * Returns home discovery data for the given profile. country is null unless the caller passes
     * one.
     */
    suspend fun fetchDiscoveryHome(profileGuid: String?, country: String? = null): PinotGamesDiscoveryHomeQuery.Data

    /**
     * This query is used to fetch game details
     */
    suspend fun fetchGameDetail(gameId: Int): PinotGameDetailPageQuery.Game

    /**
     * Fetch details for a game based on game id
     */
    suspend fun fetchGame(gameId: String?, country: String?): GameFragment
}
