package com.netflix.games.discovery.uiInfra.api

import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge

/**
 * Discovery repository API to fetch data
 */
interface DiscoveryRepo {
    /**
     * Returns home discovery data for the given profile. country is null unless the caller passes
     * one.
     */
    suspend fun fetchDiscoveryHome(profileGuid: String?, country: String? = null): PinotGamesSdkMenuPageNewQuery.Data

    /**
     * This query is used to fetch game details
     */
    suspend fun fetchGameDetail(gameId: Int): PinotGameDetailPageQuery.Game

    /**
     * Fetch details for a game based on game id
     */
    suspend fun fetchGame(gameId: String?, country: String?): PinotGameDetailPageQuery.Game

    /**
     * The menu page at [path], its sections from [rowCursor] on (the first ones when null)
     */
    suspend fun fetchMenuPage(path: String, rowCursor: String? = null): PinotGamesSdkMenuPageNewQuery.Data

    /**
     * A section again by its edge id, with its entities from [entityCursor] on
     */
    suspend fun fetchSectionEdge(sectionEdgeId: String, entityCursor: String?): PinotSectionEdge
}
