package com.netflix.games.discovery.data

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.impl.ArtworkRequestFactory

/**
 * [DiscoveryDataSource] over the GraphQL client. A request made before [configure] throws
 * IllegalStateException.
 */
class DiscoveryDataSourceImpl : DiscoveryDataSource {
    private var repository: GraphQLClient? = null
    private var artwork: ArtworkRequestFactory? = null

    companion object : LogTag("DiscoveryDataSource")

    override fun configure(repository: GraphQLClient, artwork: ArtworkRequestFactory) {
        this.repository = repository
        this.artwork = artwork
    }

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
        val query = PinotGamesSdkMenuPageNewQuery(
            options = null,
            rowCursor = null,
            imageParamsForBoxart = artwork().boxshotArtwork(),
            imageParamsForAppIcon = artwork().appIconArtwork(),
        )
        return repository().query(query, profileGuid ?: userProfileGuid).data
    }

    override suspend fun requestGameDetail(gameId: Int, profileGuid: String): PinotGameDetailPageQuery.Game? {
        val query = PinotGameDetailPageQuery(
            gameId = gameId,
            imageParamsForGamesIcon = artwork().appIconArtwork(),
            imageParamsForGamesBillboardBackground = artwork().billboardArtwork(),
            imageParamsForLandscapeGamesBillboardBackground = ArtworkRequestFactory.defaultGameBillboard(),
            imageParamsForGamesTrailerStillImage = artwork().compactGameBillboard(),
        )
        return repository().query(query, profileGuid).data?.games?.firstOrNull()
    }
}
