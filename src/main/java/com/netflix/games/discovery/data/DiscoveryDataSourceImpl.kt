/*
 * Builds the GraphQL queries behind the discovery screens, runs them through the client set by
 * configure, and returns only the part of each response that callers use. configure must run
 * before any request, because repository() and artwork() throw otherwise. Every query asks for its
 * images at the sizes that the artwork factory supplies. requestKidsBillboard is the one method
 * that returns the whole ApolloResponse and sends no profile.
 */
package com.netflix.games.discovery.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.netflix.games.discovery.queries.GameDetailPageRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.KidsBillboardQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListBlocksEnd
import com.netflix.nfgsdk.internal.graphql.impl.ArtworkRequestFactory

/**
 * [DiscoveryDataSource] over the GraphQL client. A request made before [configure] throws
 * IllegalStateException.
 */
class DiscoveryDataSourceImpl : DiscoveryDataSource {
    /**
     * Null until configure runs; read only through repository().
     */
    private var repository: GraphQLClient? = null
    private var artwork: ArtworkRequestFactory? = null

    companion object : LogTag("DiscoveryDataSource")

    override fun configure(repository: GraphQLClient, artwork: ArtworkRequestFactory) {
        this.repository = repository
        this.artwork = artwork
    }

    /**
     * Throws IllegalStateException with this message when configure has not run yet.
     */
    private fun repository(): GraphQLClient = checkNotNull(repository) { "DiscoveryDataSource not configured" }

    private fun artwork(): ArtworkRequestFactory = checkNotNull(artwork) { "DiscoveryDataSource not configured" }

    /**
     * The menu page query takes no country: [country] is only logged. The first page is asked for
     * (no row cursor) with the page's default options.
     */
    override suspend fun requestDiscoveryHome(
        profileGuid: String?,
        userProfileGuid: String,
        country: String?,
    ): PinotGamesSdkMenuPageNewQuery.Data? {
        Log.d(logTag, "requestDiscoveryHome: country=$country")
        // Null options and no row cursor ask for the first page with the server's defaults.
        val query = PinotGamesSdkMenuPageNewQuery(
            options = null,
            rowCursor = null,
            imageParamsForBoxart = artwork().boxshotArtwork(),
            imageParamsForAppIcon = artwork().appIconArtwork(),
        )
        // A null profileGuid falls back to the current profile: null and "abc" query for "abc".
        // The data is null when the response carries none.
        return repository().query(query, profileGuid ?: userProfileGuid).data
    }

    /**
     * The game detail fetch goes to GameDetailPageRequest, which gets the same client and artwork
     * factory.
     */
    override suspend fun requestGameDetail(gameId: Int, profileGuid: String): PinotGameDetailPageQuery.Game =
        GameDetailPageRequest(gameId, profileGuid, repository(), artwork()).fetch()

    /**
     * The page is named by the request options' path; the page's capabilities are left to the
     * server's defaults.
     */
    override suspend fun requestMenuPage(
        path: String,
        rowCursor: String?,
        profileGuid: String,
    ): PinotGamesSdkMenuPageNewQuery.Data? {
        // The path inside the options names the page, and Optional.Absent leaves pageCapabilities
        // out of the request.
        val query = PinotGamesSdkMenuPageNewQuery(
            options = SocialListBlocksEnd(pageCapabilities = Optional.Absent, path = path),
            rowCursor = rowCursor,
            imageParamsForBoxart = artwork().boxshotArtwork(),
            imageParamsForAppIcon = artwork().appIconArtwork(),
        )
        return repository().query(query, profileGuid).data
    }

    override suspend fun requestSectionEdge(
        sectionEdgeId: String,
        entityCursor: String?,
        profileGuid: String,
    ): PinotSectionEdge? {
        val query = PinotSectionEdgeByIdQuery(
            entityCursor = entityCursor,
            sectionEdgeId = sectionEdgeId,
            imageParamsForBoxart = artwork().boxshotArtwork(),
            imageParamsForAppIcon = artwork().appIconArtwork(),
        )
        // Three safe calls: the result is null when there is no data, no edge with that id, or no
        // section edge fragment.
        return repository().query(query, profileGuid).data?.pinotSectionEdgeById?.pinotSectionEdge
    }

    override suspend fun requestKidsBillboard(): ApolloResponse<KidsBillboardQuery.Data> {
        // Only the billboard size is requested, since this query asks for no box art or icons.
        val query = KidsBillboardQuery(imageParamsForKidsBillboard = artwork().billboardArtwork())
        // Runs with no profile argument and returns the full response, so callers see its errors
        // as well as its data.
        return repository().query(query)
    }
}
