/*
 * Describes the response shape of the pinotSectionEdgeById query, which fetches one section edge
 * by the sectionEdgeId variable. The root field selects __typename and an inline fragment on
 * PinotSectionEdge. All of that fragment's fields come from the PinotSectionEdgeSelections list in
 * the e fragment package.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventCompleted
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object PinotSectionEdgeByIdQuerySelections {
  private val sectionEdgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PinotSectionEdge",
          possibleTypes = listOf("PinotSectionEdge")
      ).selections(
          selections = com.netflix.nfgsdk.internal.graphql.data.fragment.e.PinotSectionEdgeSelections.__root
      ).build()
  )

  /**
   * The id argument is bound to the sectionEdgeId variable. The field's type is nullable, so a
   * null result skips the fragment.
   */
  private val pinotSectionEdgeByIdSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "pinotSectionEdgeById",
      type = StatEventCompleted.type
  ).arguments(
      listOf(CompiledArgument.Builder(
          Query.id
      ).value(
          CompiledVariable(
              name = "sectionEdgeId"
          )
      ).build())
  ).selections(
      selections = sectionEdgeSelections
  ).build())

  /**
   * The getter returns the same list that was built once at initialization; nothing is rebuilt on
   * access.
   */
  val __root: List<CompiledSelection>
    get() = pinotSectionEdgeByIdSelections
}
