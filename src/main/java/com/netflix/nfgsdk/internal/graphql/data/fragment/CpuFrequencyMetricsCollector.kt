/*
 * Models a game trailer as Apollo fragment data. GameTrailer has a required gameId and an optional
 * RecommendedTrailer, which may hold a Video. A Video carries its __typename and id, optional
 * Artwork (url and key) and an optional runtime in seconds under OnViewable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class GameTrailer(
    val gameId: Int,
    val recommendedTrailer: RecommendedTrailer?,
) : Fragment.Data {
    override fun toString(): String = "GameTrailer(gameId=$gameId, recommendedTrailer=$recommendedTrailer)"

    data class RecommendedTrailer(
        val video: Video?,
    )

    data class Video(
        val __typename: String,
        val videoId: Int,
        val artwork: Artwork?,
        val onViewable: OnViewable?,
    )

    data class Artwork(
        val url: String?,
        val key: String?,
    )

    data class OnViewable(
        val runtimeSec: Int?,
    )
}
