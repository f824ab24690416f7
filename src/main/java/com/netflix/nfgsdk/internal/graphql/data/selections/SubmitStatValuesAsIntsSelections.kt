/*
 * Defines the response tree for submitting a batch of integer stat values.
 * ngpStat_submitStatValuesAsInts receives the statsArray variable as its data argument. It returns
 * a list of outcome objects, and each one is read through StatOutcomeSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.StatOutcomeSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.EventSender

object SubmitStatsBatchMutationSelections {
  /**
   * The fragment's type condition is the outcome type, and possibleTypes lists three concrete
   * types. Any entry whose __typename is one of them, such as NGPStat_UnknownStatDefinitionError,
   * is read with the same StatOutcomeSelections fields.
   */
  private val statOutcomeFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename",
      type = GraphQLString.type.notNull(),
    ).build(),
CompiledFragment.Builder(
      typeCondition = "NGPStat_SubmitStatValueAsIntOutcome",
      possibleTypes = listOf("NGPStat_SubmitStatValueAsIntSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_ArchivedStatDefinitionError")
    ).selections(StatOutcomeSelections.__root).build())

  /**
   * notNull().list().notNull() requires the list and every entry in it to be non-null.
   */
  private val submitStatValuesAsInts: List<CompiledSelection> = listOf(CompiledField.Builder(name = "ngpStat_submitStatValuesAsInts",
      type = EventSender.type.notNull().list().notNull(),
    ).arguments(listOf(CompiledArgument.Builder(Mutation.dataArg2).value(CompiledVariable("statsArray")).build())).selections(statOutcomeFields).build())

  val __root: List<CompiledSelection> = submitStatValuesAsInts
}
