/*
 * Lists the fields Apollo reads for a multi-headline section treatment: id, headline and
 * subHeadline text, a list of orientation entries, and a banner whose artwork URL is requested
 * with fixed arguments. The three private lists are nested into __root as subselections, so they
 * stay declared before it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError
import com.netflix.nfgsdk.internal.graphql.data.type.GameTermination
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.SystemPerformanceTraceReported

object PinotMultiHeadlineSectionTreatmentSelections {
  /**
   * Each orientation entry must carry both orientation and showGradient, though the enclosing list
   * and its items are nullable.
   */
  private val orientationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orientation",
      type = FetchPlayerAutoGenHandlesError.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "showGradient",
      type = GraphQLBoolean.type.notNull()
    
    ).build(),
  )

  private val urlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    
    ).build(),
  )

  /**
   * Unlike the box-shot artwork, which takes an operation variable, this argument is a literal
   * nested map built into the selection. Every use of this fragment therefore asks for the same
   * artwork, for example a dimension with height 96 and matchStrategy CLOSEST. Changing the
   * request means editing this map.
   */
  private val artworkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = ImageType.type
    ).arguments(listOf(
      CompiledArgument.Builder(SystemPerformanceTraceReported.argument)
        .value(mapOf<String, Any>("artworkType" to "BRAND_LOGO_CROPPED", "format" to "WEBP", "dimension" to
                mapOf<String, Any>("height" to 96, "matchStrategy" to "CLOSEST", "scaleStrategy" to
                "DEFAULT"), "features" to mapOf<String, Any>("tone" to "LIGHT", "forceBrandLogo" to
                "N_GAMES"))).build()
    )).selections(urlSelections).build(),
  )

  /**
   * Only id is required here; banner and its url may both be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    
    ).build(),
    CompiledField.Builder(
      name = "subHeadline",
      type = GraphQLString.type
    
    ).build(),
    CompiledField.Builder(
      name = "orientationMetadata",
      type = GameTermination.type.list()
    ).selections(orientationSelections).build(),
    CompiledField.Builder(
      name = "banner",
      type = SystemPerformanceTraceReported.type
    ).selections(artworkSelections).build(),
  )
}
