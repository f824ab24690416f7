/*
 * Selects the paged entities field of a section. Its arguments take their values from the
 * operation variables entityCursor, cols and sectionVersion, and its contents are read through the
 * shared entity connection selections. The fragment wrapper applies those selections only when the
 * returned __typename is PinotEntityConnection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesResponse
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.ShouldEnablePlayerAttribution

/**
 * Compiled selections for the paged "entities" field of a section.
 */
object PinotGallerySectionSelections {
  /**
   * Requesting __typename lets the fragment test the concrete type; the first access to
   * PinotEntityConnectionSelections.__root from here initializes that object.
   */
  private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "PinotEntityConnection",
          possibleTypes = listOf(
            "PinotEntityConnection",
          )
        ).selections(PinotEntityConnectionSelections.__root).build()
      )

  /**
   * Each argument is bound to a variable rather than a constant, so the same list serves every
   * request; with cols = 20 the argument keyed by ShouldEnablePlayerAttribution.first takes 20
   * when the operation runs. entities itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "entities",
          type = GetPlayerIdentitiesResponse.type,
        ).arguments(listOf(
          CompiledArgument.Builder(
            ShouldEnablePlayerAttribution.after,
          ).value(CompiledVariable("entityCursor")).build(),
          CompiledArgument.Builder(
            ShouldEnablePlayerAttribution.first,
          ).value(CompiledVariable("cols")).build(),
          CompiledArgument.Builder(
            ShouldEnablePlayerAttribution.sectionVersion,
          ).value(CompiledVariable("sectionVersion")).build()
        )).selections(connectionSelections).build()
      )
}
