/*
 * Builds a fixed selection tree for a query that fetches one video's logo URL. A videos field,
 * renamed globalAssets, holds an artwork field with hard-coded image arguments, and that field
 * holds url. Each list is built from the list declared above it, and __root is the outermost
 * field. The tree uses no variables.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.VideoType

object LocalizedNetflixGamesLogoQuerySelections {
  private val `urlFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "url", GraphQLString.type).build())

  private val `artworkFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "artwork", Artwork.type).arguments(listOf(
    CompiledArgument.Builder(
       VideoType.paramsDefinition()).value(mapOf<String, Any>(
          "artworkType" to "BRAND_LOGO_CROPPED",
          "format" to "WEBP",
          "dimension" to mapOf<String, Any>(
            "height" to 96,
            "matchStrategy" to "CLOSEST",
            "scaleStrategy" to "DEFAULT",
          ),
          "features" to mapOf<String, Any>(
            "tone" to "LIGHT",
            "forceBrandLogo" to "NETFLIX_GAMES",
          ),
        )).build())).selections(urlFields).build())

  /**
   * The alias makes the response key globalAssets instead of videos. The videoIds argument is a
   * fixed one-element list, so callers cannot ask for another video.
   */
  private val `globalAssetsFields`: List<CompiledSelection> = listOf(CompiledField.Builder(
     "videos", VideoType.type.list()).alias("globalAssets").arguments(listOf(
    CompiledArgument.Builder(
       Query.videoIds).value(listOf(
      80148069,
    )).build())).selections(artworkFields).build())

  /**
   * Object properties are initialized top to bottom, so globalAssetsFields, artworkFields and
   * urlFields are all built before __root takes the outer list.
   */
  val __root: List<CompiledSelection> = globalAssetsFields
}
