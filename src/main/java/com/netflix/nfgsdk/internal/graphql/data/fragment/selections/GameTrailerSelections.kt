/*
 * Builds the compiled selection tree for the GameTrailer fragment: the game's id plus one promo
 * video with its runtime and a still image. Each private child list is declared above the lists
 * that embed it, so it is set before its parent captures it, and __root is the entry point. Two
 * arguments are compiled: a fixed object literal for the promo context, and the variable
 * imageParamsForGamesTrailerStillImage, which the enclosing operation must declare.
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
 * Selections of fragment GameTrailer on Game { gameId recommendedTrailer: promoVideo(context: { uiContext: BROWSE }) { video { __typename videoId ... on Viewable { runtimeSec } artwork(params: $imageParamsForGamesTrailerStillImage) { url key } } } } (Apollo 4 shape).
 */
public object GameTrailerSelections {
  /**
   * runtimeSec is read only when the video's __typename is Episode, Movie or Supplemental, the
   * listed possible types of Viewable. For any other video type it is absent.
   */
  private val __onViewable: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "runtimeSec", type = GraphQLInt.type).build()
  )

  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "key", type = GraphQLString.type).build()
  )

  /**
   * The non-null __typename is what the runtime checks against the Viewable possibleTypes before
   * it applies __onViewable.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "videoId", type = GraphQLInt.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Viewable", possibleTypes = listOf("Episode", "Movie", "Supplemental")).selections(__onViewable).build(),
    CompiledField.Builder(name = "artwork", type = Artwork.type)
      .arguments(listOf(CompiledArgument.Builder(VideoType.paramsDefinition()).value(CompiledVariable("imageParamsForGamesTrailerStillImage")).build()))
      .selections(__artwork).build()
  )

  private val __recommendedTrailer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "video", type = VideoType.type).selections(__video).build()
  )

  /**
   * promoVideo comes back under the response key recommendedTrailer because of the alias, and its
   * context argument is the constant uiContext BROWSE rather than a variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "gameId", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "promoVideo", type = AppStateType.type).alias("recommendedTrailer")
      .arguments(listOf(CompiledArgument.Builder(GameType.secondContextDefinition()).value(mapOf("uiContext" to "BROWSE")).build()))
      .selections(__recommendedTrailer).build()
  )
}
