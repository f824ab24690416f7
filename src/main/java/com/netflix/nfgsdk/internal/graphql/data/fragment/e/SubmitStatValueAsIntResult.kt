/*
 * Describes the result of submitting an integer stat value, which can come back as one of three
 * types told apart by __typename. On success, the stat's name, the submitted value and the
 * aggregated value are read, and all three are required. The two error types read nothing beyond
 * __typename. The per-type lists are declared before statResultSelections, which nests them,
 * because object properties initialize top to bottom.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object StatOutcomeSelections {
  private val submitStatValueFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "statDefinitionName",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "statValue",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "aggregatedStatValue",
        type = GraphQLInt.type.notNull()
      ).build()
    )

  /**
   * The unknown and archived error fragments each repeat __typename as their only field. A caller
   * can tell which error occurred but gets no message or other details from this selection.
   */
  private val unknownStatDefinitionFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
    )

  private val archivedStatDefinitionFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
    )

  /**
   * Each fragment's possibleTypes holds only its own type condition, so at most one fragment
   * matches a given result. A type outside the three leaves just __typename.
   */
  private val statResultSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPStat_SubmitStatValueAsIntSuccess",
        possibleTypes = listOf("NGPStat_SubmitStatValueAsIntSuccess")
      ).selections(submitStatValueFields).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPStat_UnknownStatDefinitionError",
        possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
      ).selections(unknownStatDefinitionFields).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPStat_ArchivedStatDefinitionError",
        possibleTypes = listOf("NGPStat_ArchivedStatDefinitionError")
      ).selections(archivedStatDefinitionFields).build()
    )

  val __root: List<CompiledSelection> = statResultSelections
}
