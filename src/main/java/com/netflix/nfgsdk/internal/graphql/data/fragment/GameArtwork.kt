/*
 * Holds a game's artwork fragment result, in which the artwork, its key and its URL may each be
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class GameArtwork(
    val artwork: Artwork?
) : Fragment.Data  {
    data class Artwork(
        val key: String?,
        val url: String?
    )
}
