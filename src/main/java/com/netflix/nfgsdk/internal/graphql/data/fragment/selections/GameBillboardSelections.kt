/*
 * Describes the fields the GameBillboard fragment selects on a Game. These are the required
 * gameId, a promo video chosen by a fixed uiContext argument, and two artwork fields told apart by
 * aliases. Nested lists are reused where their shapes match, with __image serving both artwork
 * fields. Each list is declared before the list that refers to it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AppStateType
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.VideoType

/**
 * Selections of fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD }) { video { __typename videoId } } heroImageAsset: artwork(...) { url key } landscapeHeroImageAsset: artwork(...) { url key } } (Apollo 4 shape).
 */
public object GameBillboardSelections {
  /**
   * __typename and videoId are both declared non-null inside the video.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "videoId", type = GraphQLInt.type.notNull()).build()
  )

  /**
   * video is nullable and uses the __video list for its fields.
   */
  private val __promoVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "video", type = VideoType.type).selections(__video).build()
  )

  /**
   * url and key are nullable Strings, and the same list serves both aliased artwork fields.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "key", type = GraphQLString.type).build()
  )

  /**
   * The two artwork entries share name and type and differ only by alias and variable.
   * heroImageAsset takes its argument from imageParamsForGamesBillboardBackground and
   * landscapeHeroImageAsset from imageParamsForLandscapeGamesBillboardBackground, so the response
   * carries two separate keys. promoVideo's argument is a literal map rather than a variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "gameId", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "promoVideo", type = AppStateType.type)
      .arguments(listOf(CompiledArgument.Builder(GameType.contextDefinition()).value(mapOf("uiContext" to "GAME_BILLBOARD")).build()))
      .selections(__promoVideo).build(),
    CompiledField.Builder(name = "artwork", type = Artwork.type).alias("heroImageAsset")
      .arguments(listOf(CompiledArgument.Builder(GameType.paramsDefinition()).value(CompiledVariable("imageParamsForGamesBillboardBackground")).build()))
      .selections(__image).build(),
    CompiledField.Builder(name = "artwork", type = Artwork.type).alias("landscapeHeroImageAsset")
      .arguments(listOf(CompiledArgument.Builder(GameType.paramsDefinition()).value(CompiledVariable("imageParamsForLandscapeGamesBillboardBackground")).build()))
      .selections(__image).build()
  )
}
