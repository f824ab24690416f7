/*
 * Gives the Apollo selections for a box-shot entity treatment: a unifiedEntity object read through
 * the MovieOrShowEntitySelections fragment, and a contextualArtwork object holding an aliased,
 * variable-driven artwork image. Each private list is nested inside a list declared after it. The
 * declaration order therefore follows the nesting, and every list must stay above the list that
 * uses it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ContextListener
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.BasicImageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.SystemPerformanceTraceReported

object PinotBoxShotEntityTreatmentSelections {
  /**
   * The UnifiedEntity fragment covers fifteen concrete types, so any of them, such as Episode or
   * Genre, gets the MovieOrShowEntitySelections fields.
   */
  private val unifiedEntitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UnifiedEntity",
      possibleTypes = listOf(
  "AndroidGame", "CloudGame", "Game", "IosGame", "Channel", "Character",
  "Episode", "GameUpdate", "GenericContainer", "Genre", "Movie", "Person", "Season", "Show",
  "Supplemental"
      )
    ).selections(MovieOrShowEntitySelections.__root).build(),
  )

  /**
   * The BasicImageSelections fields apply only when __typename is Image.
   */
  private val imageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(BasicImageSelections.__root).build(),
  )

  /**
   * The server field is artwork but the response key is verticalArtwork. Its argument takes the
   * operation variable imageParamsForBoxart at request time instead of a fixed value.
   */
  private val verticalArtworkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = ImageType.type
    ).alias("verticalArtwork").arguments(listOf(
      CompiledArgument.Builder(SystemPerformanceTraceReported.argument)
        .value(CompiledVariable("imageParamsForBoxart")).build()
    )).selections(imageSelections).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unifiedEntity",
      type = ContextListener.type
    ).selections(unifiedEntitySelections).build(),
    CompiledField.Builder(
      name = "contextualArtwork",
      type = SystemPerformanceTraceReported.type
    ).selections(verticalArtworkFields).build(),
  )
}
