/*
 * Describes the fields that the KidsBillboard query reads: ngpKidsBillboard, returned under the
 * alias experience, with its entity type, its template name and one image whose url and
 * trackingKey are read.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.ImageType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPKidsBillboardExperience
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityKind

/**
 * Compiled selection set of the KidsBillboard query. Child lists come before the parents that use
 * them.
 */
public object KidsBillboardQuerySelections {
  /**
   * Both image fields are nullable, so an image may come back with neither a url nor a
   * trackingKey.
   */
  private val imageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trackingKey",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The image's parameters come from the imageParamsForKidsBillboard variable.
   */
  private val experienceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entityType",
      type = PinotEntityKind.type
    ).build(),
    CompiledField.Builder(
      name = "templateName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageType.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          NGPKidsBillboardExperience.__image_params
        ).value(CompiledVariable("imageParamsForKidsBillboard")).build()
      )
    ).selections(imageFields).build()
  )

  /**
   * The parsed data holds this object under experience, and the object may be null because its
   * type carries no notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpKidsBillboard",
      type = NGPKidsBillboardExperience.type
    ).alias("experience").selections(experienceFields).build()
  )
}
