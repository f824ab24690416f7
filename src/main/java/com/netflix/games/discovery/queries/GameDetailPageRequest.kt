/*
 * Fetches one game's detail-page data with a single GraphQL query, filling the query's artwork
 * parameters from an artwork factory and returning the first game in the response.
 */
package com.netflix.games.discovery.queries

import com.apollographql.apollo.exception.NoDataException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.impl.ArtworkRequestFactory

class GameDetailPageRequest(
    private val position: Int,
    private val id: String?,
    private val client: GraphQlClient,
    private val source: ArtworkRequestFactory
) {
    /**
     * Suspends for one query. gameId is filled from position, and id is handed to executeQuery
     * beside the query. The landscape billboard uses the factory's static default rather than
     * source. Null data, a null games list or an empty list all raise NoDataException.
     */
    suspend fun fetch(): PinotGameDetailPageQuery.Game =
        client.executeQuery(
                PinotGameDetailPageQuery(
                    gameId = position,
                    imageParamsForGamesIcon = source.appIconArtwork(),
                    imageParamsForGamesBillboardBackground = source.billboardArtwork(),
                    imageParamsForLandscapeGamesBillboardBackground = ArtworkRequestFactory.defaultGameBillboard(),
                    imageParamsForGamesTrailerStillImage = source.compactGameBillboard(),
                ),
                id,
            ).data
            ?.games
            ?.firstOrNull()
            ?: throw NoDataException(null)

    companion object : LogTag("RequestPinotGameDetailPage")
}
