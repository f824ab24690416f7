package com.netflix.games.discovery.data

import com.apollographql.apollo.api.ApolloResponse
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.impl.ArtworkRequestFactory

/**
 * Where the discovery screens get their data: the menu's home page and a game's details, fetched
 * through the GraphQL client it is configured with.
 */
interface DiscoveryDataSource {
    /**
     * Sets the client the requests go through and the artwork sizes they ask for.
     */
    fun configure(repository: GraphQLClient, artwork: ArtworkRequestFactory)

    /**
     * The menu's first page for [profileGuid] (the current profile [userProfileGuid] when null);
     * null when the response carries no data.
     */
    suspend fun requestDiscoveryHome(profileGuid: String?, userProfileGuid: String, country: String?): PinotGamesSdkMenuPageNewQuery.Data?

    /**
     * The details of game [gameId] for [profileGuid]; throws NoDataException when the response
     * names no such game.
     */
    suspend fun requestGameDetail(gameId: Int, profileGuid: String): PinotGameDetailPageQuery.Game

    /**
     * The menu page at [path] for [profileGuid], its sections from [rowCursor] on (the first ones
     * when null); null when the response carries no data.
     */
    suspend fun requestMenuPage(path: String, rowCursor: String?, profileGuid: String): PinotGamesSdkMenuPageNewQuery.Data?

    /**
     * The section edge [sectionEdgeId] again, its entities from [entityCursor] on; null when the
     * response names no such edge.
     */
    suspend fun requestSectionEdge(sectionEdgeId: String, entityCursor: String?, profileGuid: String): PinotSectionEdge?

    /**
     * The kids welcome screen's billboard, its image sized as a billboard; asked for with no
     * profile, as the screen shows before sign-in.
     */
    suspend fun requestKidsBillboard(): ApolloResponse<KidsBillboardQuery.Data>
}
